package com.landario.onepass;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.landario.common.CmxEncryptPreferences;
import com.landario.common.Log;
import com.landario.common.Utils;
import com.landario.iphomeiot.receiver.GeofenceReceiver;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * GeoFence API<br>
 * <ul><li>{@link #add}</li>
 * <li>{@link #remove}</li></ul>
 * */
public class OnePassGeofence {
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile OnePassGeofence instance = null;
    /** hard coded latitude and longitude */
    public static final LatLng bacLatLng = new LatLng(13.840527, 100.587068);
    /** hard coded latitude and longitude */
    public static final LatLng landarioLatLng = new LatLng(37.4312661007256, 127.17171954751197);

    private GeofencingClient geofencingClient;

    private List<Geofence> geofences = new ArrayList<>();
    /** 지오펜스 반경 (m) */
    private final int radius = 100;

    /**
     * Request code 0 and the same receiver class give the same PendingIntent on every call, so
     * remove(Activity) matches geofences registered by either add overload.
     */
    private PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, GeofenceReceiver.class);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Utils.isSLater()) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, 0, intent, flags);
    }

    private void removeFromList(List<String> requestIds) {
        for (int i = geofences.size() - 1; i >= 0; i--) {
            if (requestIds.contains(geofences.get(i).getRequestId())) {
                geofences.remove(i);
            }
        }
    }

    private GeofencingRequest createGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With these initial triggers, a device already inside the circle when the request is
        // registered gets an alert at once instead of waiting for a boundary crossing.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER
                        | GeofencingRequest.INITIAL_TRIGGER_EXIT
                        | GeofencingRequest.INITIAL_TRIGGER_DWELL
        );
        // The request carries every geofence still in the list, not only the newest one, so each
        // add registers the earlier entries again. Removed geofences are no longer in the list.
        builder.addGeofences(geofences);
        return builder.build();
    }

    /**
     * instance 생성 후 반환
     *
     * @return instance
     */
    public static OnePassGeofence getInstance() {
        // The first check skips the lock once the instance exists; the second check, inside the
        // lock, stops two racing threads from both constructing one.
        if(instance == null) {
            synchronized (OnePassGeofence.class) {
                if(instance == null){
                    instance = new OnePassGeofence();
                }
            }
        }
        return instance;
    }

    public void add(Context context, final @NonNull String requestId, LatLng latLng) {
        // The client is fetched again from the given context on every call and kept in the shared
        // field.
        geofencingClient = LocationServices.getGeofencingClient(context);

        // 지정한 반경을 유지하기 위해 필요한 Geofence 개체를 빌드함.
        Geofence.Builder geoBuilder = new Geofence.Builder()
                // 지정된 지오펜스 개체를 식별하는 데 사용됨. 
                .setRequestId(requestId)
                // 관심 영역의 원형 영역을 설정함.
                .setCircularRegion(
                        latLng.latitude,
                        latLng.longitude,
                        radius
                )
                // 다음 시간 이후에 지오펜스가 제거됨.
                // 무제한 지속 시간의 경우 ‘Geofence.NEVER_EXPIRE’을 사용한다.
                .setLoiteringDelay(10 * 1000)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                // Geofence.GEOFENCE_TRANSITION_ENTER, Geofence.GEOFENCE_TRANSITION_EXIT 중 하나를 사용함.
                // 이러한 요청은 둘 다 더할 수 있다.
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER
                        | Geofence.GEOFENCE_TRANSITION_EXIT
                        | Geofence.GEOFENCE_TRANSITION_DWELL
                );
        // The list grows by one on every call; a repeated requestId is kept as a separate entry.
        geofences.add(geoBuilder.build());
        // The log and the preference write run only once registration succeeds.
        geofencingClient.addGeofences(createGeofencingRequest(), getPendingIntent(context))
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.w("addGeofences latitude=" + latLng.latitude + ", longitude=" + latLng.longitude);
                        // Saved under "GeoFence" and keyed by requestId; the remove overloads delete by the same
                        // key.
                        CmxEncryptPreferences.getInstance().putLatLng(context, "GeoFence", requestId, latLng);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e(e.getMessage());
                    }
                });
    }

    /** 지오펜스 객체가 이미 추가되어있는지 한번더 확인 */
    public boolean isAddGeofence(final String requestId) {
        // Checks only the in-memory list, so after a process restart this returns false even while
        // preferences still hold the point.
        for (Geofence geofence: geofences) {
            if(geofence.getRequestId().equals(requestId)) {
                return true;
            }
        }
        return false;
    }

    public void remove(Activity activity, List<String> requestIds) {
        geofencingClient = LocationServices.getGeofencingClient(activity);
        // Listeners bound to the activity are dropped when it stops, so a late result may go
        // unlogged.
        geofencingClient.removeGeofences(requestIds)
                .addOnSuccessListener(activity, new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.w("removeGeofences");
                    }
                })
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e(e.getMessage());
                    }
                });

        // Preference entries are deleted right away, without waiting for the removal result.
        removeFromList(requestIds);
        for (String requestId: requestIds) {
            CmxEncryptPreferences.getInstance().remove(activity, "GeoFence", requestId);
        }
    }

    public void remove(Context applicationContext, List<String> requestIds) {
        geofencingClient = LocationServices.getGeofencingClient(applicationContext);
        // For callers with no Activity; the result is logged once the task completes.
        Task<Void> tv = geofencingClient.removeGeofences(requestIds);
        tv.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Log.w("removeGeofences=" + task.isSuccessful());
            }
        });
        removeFromList(requestIds);
        for (String requestId: requestIds) {
            CmxEncryptPreferences.getInstance().remove(applicationContext, "GeoFence", requestId);
        }
    }
    public void remove(Activity activity) {
        geofencingClient = LocationServices.getGeofencingClient(activity);
        // Removes every geofence registered through getPendingIntent, whatever its request id.
        geofencingClient.removeGeofences(getPendingIntent(activity))
                .addOnSuccessListener(activity, new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.i("removeGeofences");
                    }
                })
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e(e.getMessage());
                    }
                });
        geofences.clear();
        CmxEncryptPreferences.getInstance().getAll(activity, "GeoFence").clear();
    }

    /**
     * 스마트키 등록을 위한 지오펜스 객체 생성<br>
     * <ul>
     *     <li>반경 : 100m 고정</li>
     *     <li>전환 : 진입, 종료, 체류</li>
     *     <li>진입후 DWELL 동작 발생까지 시간 : 10 sec</li>
     *     <li>유지 시간 : 무제한</li>
     * </ul>
     */
    public void add(Activity activity, final @NonNull String requestId, LatLng latLng) {
        geofencingClient = LocationServices.getGeofencingClient(activity);

        // 지정한 반경을 유지하기 위해 필요한 Geofence 개체를 빌드함.
        Geofence.Builder geoBuilder = new Geofence.Builder()
                // 지정된 지오펜스 개체를 식별하는 데 사용됨. 
                .setRequestId(requestId)
                // 관심 영역의 원형 영역을 설정함.
                .setCircularRegion(
                        latLng.latitude,
                        latLng.longitude,
                        radius
                )
                // 다음 시간 이후에 지오펜스가 제거됨. 
                // 무제한 지속 시간의 경우 ‘Geofence.NEVER_EXPIRE’을 사용한다.
                .setLoiteringDelay(10 * 1000)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                // Geofence.GEOFENCE_TRANSITION_ENTER, Geofence.GEOFENCE_TRANSITION_EXIT 중 하나를 사용함. 
                // 이러한 요청은 둘 다 더할 수 있다.
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER
                        | Geofence.GEOFENCE_TRANSITION_EXIT
                        | Geofence.GEOFENCE_TRANSITION_DWELL
                );
        geofences.add(geoBuilder.build());

        // Geofencing을 시작하려면 ‘GeofencingRequest’을 사용함. 
        // 요청을 추가하는 데 ‘createGeofencingRequest()’ 함수를 사용함.
        // 지오펜스를 추가함. 
        geofencingClient
                .addGeofences(createGeofencingRequest(), getPendingIntent(activity))
                .addOnSuccessListener(activity, new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Geofences added
                        Log.w("addGeofences latitude=" + latLng.latitude + ", longitude=" + latLng.longitude);
                    }
                })
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Failed to add geofences
                        Log.e(e.getMessage());
                    }
                });
        CmxEncryptPreferences.getInstance().putLatLng(activity, "GeoFence", requestId, latLng);
    }
}
