/*
 * Turns an emergency reason into the title, message and drawable the alert screen shows. The
 * constructor does all the work once through applyEvent, and the getters return the stored values,
 * so an instance reflects only the reason it was built with. Unknown reasons fall back to the
 * generic alarm text and icon.
 */
package com.landario.iphomeiot.emergency;

import android.content.Context;

import androidx.annotation.NonNull;

import com.landario.iphomeiot.R;

public class EmergencyResource {

    private Context context;

    private String title;
    private String message;
    /**
     * Drawable resource id chosen per reason; several reasons share the alarm drawable.
     */
    private int icon;

    /**
     * reason must not be null, since switching on a null String throws NullPointerException.
     */
    public EmergencyResource(Context context, @NonNull String reason) {
        this.context = context;
        applyEvent(reason);
    }

    /**
     * Most cases build the title by passing a localized event name as the single argument to a
     * shared format string. For example, EVENT_GAS gives title = format(emergency_alarm_event,
     * emergency_gas), message emergency_gas_msg and the gas icon. AREA4, AREA5 and LADDER use the
     * emergency_alarm_event_nl format with their own messages, while AREA1 to AREA3 share
     * emergency_security_msg.
     */
    private void applyEvent(@NonNull String reason) {
        switch (reason) {
            case EmergencyConstant.EVENT_FIRE: {
                // String.format throws MissingFormatArgumentException if the format string asks
                // for more than this one argument.
                title = String.format(context.getString(R.string.emergency_alarm_event), context.getString(R.string.emergency_fire));
                message = context.getString(R.string.emergency_fire_msg);
                icon = R.drawable.ic_push_emergency_gas;
                break;
            }
            case EmergencyConstant.EVENT_GAS: {
                title = String.format(context.getString(R.string.emergency_alarm_event), context.getString(R.string.emergency_gas));
                message = context.getString(R.string.emergency_gas_msg);
                icon = R.drawable.ic_push_emergency_gas;
                break;
            }
            case EmergencyConstant.EVENT_LEAK: {
                title = String.format(context.getString(R.string.emergency_alarm_event), context.getString(R.string.emergency_leak));
                message = context.getString(R.string.emergency_leak_msg);
                icon = R.drawable.ic_push_emergency_flooding;
                break;
            }
            case EmergencyConstant.EVENT_AREA1: {
                title = String.format(context.getString(R.string.emergency_alarm_event), context.getString(R.string.emergency_security1));
                message = context.getString(R.string.emergency_security_msg);
                icon = R.drawable.ic_push_emergency_alarm;
                break;
            }
            case EmergencyConstant.EVENT_AREA2: {
                title = String.format(context.getString(R.string.emergency_alarm_event), context.getString(R.string.emergency_security2));
                message = context.getString(R.string.emergency_security_msg);
                icon = R.drawable.ic_push_emergency_alarm;
                break;
            }
            case EmergencyConstant.EVENT_AREA3: {
                title = String.format(context.getString(R.string.emergency_alarm_event), context.getString(R.string.emergency_security3));
                message = context.getString(R.string.emergency_security_msg);
                icon = R.drawable.ic_push_emergency_alarm;
                break;
            }
            case EmergencyConstant.EVENT_AREA4: {
                title = String.format(context.getString(R.string.emergency_alarm_event_nl), context.getString(R.string.emergency_security4));
                message = context.getString(R.string.emergency_security4_msg);
                icon = R.drawable.ic_push_emergency_alarm;
                break;
            }
            case EmergencyConstant.EVENT_AREA5: {
                title = String.format(context.getString(R.string.emergency_alarm_event_nl), context.getString(R.string.emergency_security5));
                message = context.getString(R.string.emergency_security5_msg);
                icon = R.drawable.ic_push_emergency_alarm;
                break;
            }
            case EmergencyConstant.EVENT_EMER: {
                // EMER takes its title directly with no formatting, the same as the default
                // branch.
                title = context.getString(R.string.emergency_alarm);
                message = context.getString(R.string.emergency_alarm_msg);
                icon = R.drawable.ic_push_emergency_alarm;
                break;
            }
            case EmergencyConstant.EVENT_LADDER: {
                title = String.format(context.getString(R.string.emergency_alarm_event_nl), context.getString(R.string.emergency_ladder));
                message = context.getString(R.string.emergency_ladder_msg);
                icon = R.drawable.ic_push_emergency_ladder;
                break;
            }
            // Catches every other reason, including an empty string and constants such as
            // EVENT_LOW_BATTERY. Every branch sets all three fields, so none is left unset after
            // construction.
            default: {
                title = context.getString(R.string.emergency_alarm);
                message = context.getString(R.string.emergency_alarm_msg);
                icon = R.drawable.ic_push_emergency_alarm;
                break;
            }
        }
    }

    public int getIcon() {
        return icon;
    }

    public String getMsg() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
