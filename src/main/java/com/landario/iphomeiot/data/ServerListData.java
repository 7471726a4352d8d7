package com.landario.iphomeiot.data;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.landario.common.Log;
import com.landario.protocol.http.CmxV2Manager;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import retrofit2.Callback;

public class ServerListData
{
    /**
     * volatile makes the double-checked locking in getInstance hand a fully constructed object to
     * other threads.
     */
    private volatile static ServerListData instance = null;

    public static class Columns implements BaseColumns
    {
        public static final Uri CONTENT_URI = Uri.parse("content://com.landario.iphomeiot/server_list");
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static ServerListData getInstance()
    {
        if(instance == null)
        {
            synchronized (ServerListData.class)
            {
                if(instance == null)
                    instance = new ServerListData();
            }
        }
        return  instance;
    }

    /**
     * Row id in the provider table, set by saveToProvider; -1 until then.
     */
    public int id;
    public String authServer;
    public String groupServer;
    public String iotServer;
    public String mqttServer;
    public String mqttSslServer;
    public String openApiServer;
    public String scenarioServer;
    public String keyServer;
    public String pushServer;
    public String ucServer;
    public String sipServer;
    public String stunServer;
    public String turnServer;

    private void initDefaults()
    {
        id                  = -1;
        authServer          = "";
        groupServer         = "";
        iotServer           = "";
        mqttServer          = "";
        mqttSslServer       = "";
        openApiServer       = "";
        scenarioServer      = "";
        keyServer           = "";
        pushServer          = "https://messaging.example";
        ucServer            = "";
        sipServer           = "" ;
        stunServer          = "" ;
        turnServer          = "" ;
    }

    private ServerListData()
    {
        initDefaults();
    }

    /**
     * Loads the first row if one exists. With no row or a null cursor, the fields keep their
     * current values.
     */
    public void setData(Context context)
    {
        Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, null, null, null);

        if(cursor != null)
        {
            if(cursor.moveToFirst())
                setData(cursor);

            cursor.close();
        }
    }

    /**
     * Keeps a single row. If any row exists, its first column is taken as the id and that row is
     * updated; otherwise a row is inserted and the id is parsed from the last segment of the
     * returned URI.
     */
    private void saveToProvider(Context context)
    {
        ContentValues values = new ContentValues();
        values.put("authServer"         , authServer);
        values.put("groupServer"        , groupServer);
        values.put("iotServer"          , iotServer);
        values.put("mqttServer"         , mqttServer);
        values.put("mqttSslServer"      , mqttSslServer);
        values.put("openApiServer"      , openApiServer);
        values.put("scenarioServer"     , scenarioServer);
        values.put("keyServer"          , keyServer);
        values.put("ucServer"           , ucServer);
        values.put("sipServer"          , sipServer);
        values.put("stunServer"         , stunServer);
        values.put("turnServer"         , turnServer);

        Cursor cursor = context.getContentResolver().query(Columns.CONTENT_URI, null, null, null, null);
        if(cursor != null && cursor.moveToFirst())
        {
            id = cursor.getInt(0);
            Uri uri = ContentUris.withAppendedId(Columns.CONTENT_URI, id);
            context.getContentResolver().update(uri, values, null, null);
        }
        else
        {
            Uri uri = context.getContentResolver().insert(Columns.CONTENT_URI, values);
            if(uri != null)
                id = Integer.valueOf(uri.getLastPathSegment());
        }

        if(cursor != null)
            cursor.close();
    }

    /**
     * Reloads from the provider when any of these eight addresses is empty; the other fields are
     * not checked.
     */
    public void checkData(Context context)
    {
        if(TextUtils.isEmpty(authServer)
                || TextUtils.isEmpty(groupServer)
                || TextUtils.isEmpty(iotServer)
                || TextUtils.isEmpty(mqttServer)
                || TextUtils.isEmpty(mqttSslServer)
                || TextUtils.isEmpty(scenarioServer)
                || TextUtils.isEmpty(keyServer)
                || TextUtils.isEmpty(ucServer))
        {
            setData(context);
        }
    }

    /**
     * Hands the callback to CmxV2Manager unchanged; this class does not process the response
     * itself.
     */
    public void getList(Callback<String> callback)
    {
        CmxV2Manager.getInstance().serverList(callback);
    }

    public void parser(Context context, String list)
    {
        Log.v();

        initDefaults();

        Gson gson = new Gson();
        ServerListParser parsed = gson.fromJson(list, ServerListParser.class);

        for (int i = 0; i < parsed.serverList.size(); i++)
        {
            ServerListParser.ServerEntry server = parsed.serverList.get(i);

            int ssl = 0;
            String method = "http://";
            // Only the exact string "Y" selects SSL; any other value, such as "y", gives http. A
            // null ssl or serverType throws a NullPointerException, because equals is called on
            // the field.
            if(server.ssl.equals("Y"))
            {
                ssl = 1;
                method = "https://";
            }

            if(server.serverType.equals("auth"))
            {
                authServer      = method + server.domain + ":" + server.port;
            }
            else if(server.serverType.equals("group"))
            {
                groupServer     = method + server.domain + ":" + server.port;
            }
            else if(server.serverType.equals("iot"))
            {
                iotServer       = method + server.domain + ":" + server.port;
            }
            else if(server.serverType.equals("mqtt"))
            {
                if(ssl == 0)
                    method = "tcp://";
                else
                    method = "ssl://";
                mqttServer    = method + server.domain + ":" + server.port;
            }
            else if(server.serverType.equals("mqtt-ssl"))
            {
                if(ssl == 0)
                    method = "tcp://";
                else
                    method = "ssl://";
                mqttSslServer = method + server.domain + ":" + server.port;
            }
            else if(server.serverType.equals("openapi"))
            {
                openApiServer   = method + server.domain + ":" + server.port;
            }
            else if(server.serverType.equals("scenario"))
            {
                scenarioServer  = method + server.domain + ":" + server.port;
            }
            else if(server.serverType.equals("key"))
            {
                keyServer       = method + server.domain + ":" + server.port;
            }
            else if(server.serverType.equals("push"))
            {
                pushServer      = method + server.domain + ":" + server.port;
            }
            else if(server.serverType.equals("ucrest-ssl"))
            {
                ucServer        = method + server.domain + ":" + server.port;
            }
            else if(server.serverType.equals("ucrest"))
            {
                // keep an earlier entry that already uses the same scheme
                if(TextUtils.isEmpty(ucServer) || !ucServer.startsWith(method))
                    ucServer    = method + server.domain + ":" + server.port;
            }
            else if(server.serverType.equals("sip"))
            {
                sipServer       = method + server.domain + ":" + server.port;
            }
            else if(server.serverType.equals("stun"))
            {
                stunServer      = method + server.domain + ":" + server.port;
            }
            else if(server.serverType.equals("turn"))
            {
                turnServer      = method + server.domain + ":" + server.port;
            }
        }

        // Persists only after the whole list is applied, so the provider row mirrors the parsed
        // result.
        saveToProvider(context);
    }

    /**
     * Reads each address by fixed column index, so the cursor must sit on a row of a full
     * projection; the values are then logged.
     */
    public void setData(Cursor cursor)
    {
        authServer          = cursor.getString(1);
        groupServer         = cursor.getString(2);
        iotServer           = cursor.getString(3);
        mqttServer          = cursor.getString(4);
        mqttSslServer       = cursor.getString(5);
        openApiServer       = cursor.getString(6);
        scenarioServer      = cursor.getString(7);
        keyServer           = cursor.getString(9);
        ucServer            = cursor.getString(8);
        sipServer           = cursor.getString(10);
        stunServer          = cursor.getString(11);
        turnServer          = cursor.getString(12);

        Log.d(toString());
    }

    @NonNull
    @Override
    public String toString()
    {
        return ServerListData.class.getSimpleName()+" : "
                 +"\nid : "             + id
                 +"\nauthServer : "     + authServer
                 +"\ngroupServer : "    + groupServer
                 +"\niotServer : "      + iotServer
                 +"\nmqttServer : "     + mqttServer
                 +"\nmqttSslServer : "  + mqttSslServer
                 +"\nopenApiServer : "  + openApiServer
                 +"\nscenarioServer : " + scenarioServer
                 +"\nkeyServer : "      + keyServer
                 +"\npushServer : "     + pushServer
                 +"\nucServer : "       + ucServer
                 +"\nsipServer : "      + sipServer
                 +"\nstunServer : "     + stunServer
                 +"\nturnServer : "     + turnServer
                +"\n";
    }

    @Keep
    static class ServerListParser
    {
        @SerializedName("serverList")
        ArrayList<ServerEntry> serverList;

        static final class ServerEntry
        {
            @SerializedName("serverType")   String serverType;
            @SerializedName("domain"    )   String domain    ;
            @SerializedName("port"      )   String port      ;
            /**
             * ssl is a text flag compared with "Y", and port stays text and is concatenated as is.
             */
            @SerializedName("ssl"       )   String ssl       ;
        }
    }
}
