/*
 * Gives each widget list a new OnePassRemoteViewsFactory built from the application context and
 * that widget's service intent.
 */
package com.landario.onepass.appwidget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class OnePassRemoteViewService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new OnePassRemoteViewsFactory(this.getApplicationContext(), intent);
    }
}
