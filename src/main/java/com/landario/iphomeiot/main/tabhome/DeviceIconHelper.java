/*
 * Chooses a drawable and an on/off state for one device's icon from the sub-device rows stored
 * under a root device UUID, then applies both to an image view. bindIcon switches on the control
 * type and looks up sub-devices through SubDeviceData, either with findSubDevice (first row of a
 * given sort) or with its own loop over all rows. It derives isActive from the matching row's
 * value and hands the drawable and state to updateIcon. updateIcon copies the state into the
 * view's enabled and/or selected flag according to the two mode flags, so those must be set before
 * bindIcon for them to take effect.
 */
package com.landario.iphomeiot.main.tabhome;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.landario.common.Log;
import com.landario.iphomeiot.R;
import com.landario.iphomeiot.data.RootDeviceData;
import com.landario.iphomeiot.data.SubDeviceData;
import com.landario.protocol.cgp.Cgp;

class DeviceIconHelper {
    private Context context;
    /**
     * When true, updateIcon copies the active state into the view's enabled flag; it defaults to
     * false, which leaves enabled untouched.
     */
    private boolean enabledMode;
    /**
     * When true, updateIcon copies the active state into the view's selected flag; it defaults to
     * false.
     */
    private boolean selectedMode;

    DeviceIconHelper(Context context) {
        this.context = context;
    }

    /**
     * Applies isActive only to the view states the mode flags choose, then sets the drawable; with
     * both modes off, only the image changes.
     */
    private void updateIcon(AppCompatImageView imageView, int resId, boolean isActive) {
        if (enabledMode) {
            imageView.setEnabled(isActive);
        }

        if (selectedMode) {
            imageView.setSelected(isActive);
        }

        imageView.setImageResource(resId);
    }

    /**
     * Returns the first sub-device of the root whose sort equals sortVal exactly, or null when the
     * lookup returns null or nothing matches; each item's sort must be non-null, since equals is
     * called on it.
     */
    @Nullable
    private SubDeviceData findSubDevice(Context context, @NonNull String rootUuid, @NonNull String sortVal) {
        SubDeviceData subDeviceData = null;
        SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(context, rootUuid);
        if (subDeviceArray != null) {
            for (SubDeviceData item : subDeviceArray) {
                if (item.sort.equals(sortVal)) {
                    subDeviceData = item;
                    break;
                }
            }
        }
        return subDeviceData;
    }

    void setEnabledMode(boolean enabled) {
        this.enabledMode = enabled;
    }

    void setSelectedMode(boolean selected) {
        this.selectedMode = selected;
    }

    /**
     * isActive starts false and resId 0, so a case that finds no matching row leaves the icon
     * inactive. Cases guarded by a null check skip updateIcon entirely when the sub-device is
     * missing, which leaves whatever image the view already shows. Unknown control types reach
     * default and change nothing. The returned value is the sub-device the state was read from, or
     * null.
     */
    SubDeviceData bindIcon(AppCompatImageView imageView, int controlType, String rootUuid) {
        SubDeviceData subDeviceData = null;
        boolean isActive = false;
        int resId = 0;
        switch (controlType) {
            case Cgp.DEVICE_MAIN_SWITCH: // 전체소등
                subDeviceData = findSubDevice(context, rootUuid, "switchBinary");
                if (subDeviceData != null) {
                    resId = R.drawable.home_device_all_light;
                    isActive = TextUtils.equals(subDeviceData.value, "on");
                    updateIcon(imageView, resId, isActive);
                }
                break;

            case Cgp.DEVICE_SMART_IR:
            case Cgp.DEVICE_SMART_PLUG_IR: // 에어컨
                // Both IR types get the aircon drawable with isActive still false; the looked-up
                // switchBinary row is only returned, never read.
                subDeviceData = findSubDevice(context, rootUuid, "switchBinary");
                resId = R.drawable.home_device_smartir_aircon;
                updateIcon(imageView, resId, isActive);
                break;

            case Cgp.DEVICE_FAN_SYSTEM: // 환기
                subDeviceData = findSubDevice(context, rootUuid, "switchBinary");
                if (subDeviceData != null) {
                    resId = R.drawable.home_device_vantilation;
                    isActive = TextUtils.equals(subDeviceData.value, "on");
                    updateIcon(imageView, resId, isActive);
                }
                break;

            case Cgp.DEVICE_CURTAIN: // 커튼
                // Whichever of switchDimmer or switchBinary comes first in the array decides. A
                // dimmer counts as active at any value but "0", e.g. "35" gives active and "0"
                // inactive. The curtain drawable is set even when no sub-devices exist.
                SubDeviceData[] subDeviceArray = SubDeviceData.getSubDevices(context, rootUuid);
                if (subDeviceArray != null) {
                    for (SubDeviceData subDevice : subDeviceArray) {
                        if (subDevice.sort.equals("switchDimmer")) {
                            subDeviceData = subDevice;
                            isActive = !subDevice.value.equals("0");
                            break;
                        } else if (subDevice.sort.equals("switchBinary")) {
                            subDeviceData = subDevice;
                            isActive = subDevice.value.equals("on");
                            break;
                        }
                    }
                } else {
                    Log.w("subDeviceArray is null");
                }
                resId = R.drawable.home_device_curtain;
                updateIcon(imageView, resId, isActive);
                break;

            case Cgp.DEVICE_LIGHT: // 전등
                // The root device kind picks the path: "switch" reads the single row from
                // getSubDevice, and "dimmer" scans all rows. Any other kind passes resId 0 to
                // updateIcon.
                RootDeviceData rootDeviceData = RootDeviceData.getRootDevice(context, rootUuid);
                if (rootDeviceData != null) {
                    if (rootDeviceData.rootDevice.equals("switch")) {
                        subDeviceData = SubDeviceData.getSubDevice(context, rootUuid);
                        if (subDeviceData != null) {
                            isActive = subDeviceData.value.equals("on");
                        }
                        resId = R.drawable.home_device_light;

                    } else if (rootDeviceData.rootDevice.equals("dimmer")) {
                        SubDeviceData[] subDeviceDataArray = SubDeviceData.getSubDevices(context, rootUuid);
                        if (subDeviceDataArray != null) {
                            // There is no break, so when several switchBinary rows exist, the last
                            // one in the array sets both the state and the returned sub-device.
                            for (SubDeviceData subDevice : subDeviceDataArray) {
                                if (subDevice.sort.equals("switchBinary")) {
                                    subDeviceData = subDevice;
                                    isActive = subDeviceData.value.equals("on");
                                }
                            }
                        }
                        resId = R.drawable.home_device_dimming_light;
                    }
                } else {
                    Log.w("rootDeviceData is null");
                    resId = R.drawable.home_device_light;
                }
                updateIcon(imageView, resId, isActive);
                break;

            case Cgp.DEVICE_GAS_LOCK: // 가스잠금
                subDeviceData = findSubDevice(context, rootUuid, "gasLock");
                if (subDeviceData != null) {
                    resId = R.drawable.home_device_gaslock;
                    // For a gas lock, "unlock" is the active state, not "on".
                    isActive = TextUtils.equals(subDeviceData.value, "unlock");
                    updateIcon(imageView, resId, isActive);
                }
                break;

            case Cgp.DEVICE_AIRCON: // 스마트IR 에어컨
                // This aircon type reads its state from the thermostatMode row rather than
                // switchBinary.
                subDeviceData = findSubDevice(context, rootUuid, "thermostatMode");
                if (subDeviceData != null) {
                    resId = R.drawable.home_device_smartir_aircon;
                    isActive = TextUtils.equals(subDeviceData.value, "on");
                    updateIcon(imageView, resId, isActive);
                }
                break;

            case Cgp.DEVICE_STANDBY_POWER_SWITCH: // 대기전력 차단기
                subDeviceData = findSubDevice(context, rootUuid, "switchBinary");
                if (subDeviceData != null) {
                    resId = R.drawable.home_device_standbypower;
                    isActive = TextUtils.equals(subDeviceData.value, "on");
                    updateIcon(imageView, resId, isActive);
                }
                break;

            case Cgp.DEVICE_INDUCTION_LOCK: // 인덕션 잠금
                subDeviceData = findSubDevice(context, rootUuid, "inductionLock");
                if (subDeviceData != null) {
                    resId = R.drawable.home_device_induction_lock;
                    isActive = TextUtils.equals(subDeviceData.value, "unlock");
                    updateIcon(imageView, resId, isActive);
                }
                break;

            case Cgp.DEVICE_SMART_PLUG: // 스마트플러그
                subDeviceData = findSubDevice(context, rootUuid, "switchBinary");
                if (subDeviceData != null) {
                    resId = R.drawable.home_device_smartplug;
                    isActive = TextUtils.equals(subDeviceData.value, "on");
                    updateIcon(imageView, resId, isActive);
                }
                break;

            case Cgp.DEVICE_AIR_CLEANER: // 공기청정기
                subDeviceData = findSubDevice(context, rootUuid, "switchBinary");
                if (subDeviceData != null) {
                    resId = R.drawable.home_device_air_cleaner;
                    isActive = TextUtils.equals(subDeviceData.value, "on");
                    updateIcon(imageView, resId, isActive);
                }
                break;

            case Cgp.DEVICE_OXYGEN_SUPPLY: // 산소공급기
                subDeviceData = findSubDevice(context, rootUuid, "switchBinary");
                if (subDeviceData != null) {
                    resId = R.drawable.home_device_oxygen_supply;
                    isActive = TextUtils.equals(subDeviceData.value, "on");
                    updateIcon(imageView, resId, isActive);
                }
                break;

            case Cgp.DEVICE_BLIND: // 블라인드
                subDeviceData = findSubDevice(context, rootUuid, "switchBinary");
                if (subDeviceData != null) {
                    resId = R.drawable.home_device_blind;
                    isActive = TextUtils.equals(subDeviceData.value, "on");
                    updateIcon(imageView, resId, isActive);
                }
                break;

            case Cgp.DEVICE_SMART_OUTLET: // 스마트 콘센트
                // The first row in array order whose sort is switchBinary_01 or switchBinary_02
                // decides the state; the outlet drawable is set either way.
                SubDeviceData[] subDeviceData1 = SubDeviceData.getSubDevices(context, rootUuid);
                if (subDeviceData1 != null) {
                    for (SubDeviceData subDevice : subDeviceData1) {
                        if (subDevice.sort.equals("switchBinary_01")) {
                            subDeviceData = subDevice;
                            isActive = subDeviceData.value.equals("on");
                            break;
                        } else if (subDevice.sort.equals("switchBinary_02")) {
                            subDeviceData = subDevice;
                            isActive = subDeviceData.value.equals("on");
                            break;
                        }
                    }
                }
                resId = R.drawable.home_device_smartconsent;
                updateIcon(imageView, resId, isActive);
                break;

            case Cgp.DEVICE_FCU: // 냉난방 (운전 모드에 따라 아이콘 결정)
                // The loop has no break. thermostatMode rows set the state and the returned
                // sub-device, and thermostatRunMode rows pick the heat, cool or ventilation
                // drawable, with later rows overriding earlier ones. An unmatched or absent run
                // mode leaves resId at 0.
                SubDeviceData[] thermostatArray = SubDeviceData.getSubDevices(context, rootUuid);
                if (thermostatArray != null) {
                    for (SubDeviceData subDevice : thermostatArray) {
                        if (subDevice.sort.equals("thermostatMode")) {
                            subDeviceData = subDevice;
                            isActive = subDevice.value.equals("on");
                        } else if (subDevice.sort.equals("thermostatRunMode")) {
                            if (subDevice.value.equals("heat")) {
                                resId = R.drawable.home_device_heat;
                            } else if (subDevice.value.equals("cool")) {
                                resId = R.drawable.home_device_cool;
                            } else if (subDevice.value.equals("ventilation")) {
                                resId = R.drawable.home_device_vantilation;
                            }
                        }
                    }
                }
                updateIcon(imageView, resId, isActive);
                break;

            case Cgp.DEVICE_BOILER: // 난방
                // The first of thermostatMode or switchBinary decides. A thermostat row counts as
                // active only at "heat", e.g. "off" gives inactive. The heat drawable is used in
                // every outcome.
                SubDeviceData[] subDeviceDataArray = SubDeviceData.getSubDevices(context, rootUuid);
                if (subDeviceDataArray != null) {
                    for (SubDeviceData subDevice : subDeviceDataArray) {
                        if (subDevice.sort.equals("thermostatMode")) {
                            subDeviceData = subDevice;
                            isActive = subDeviceData.value.equals("heat");
                            break;
                        } else if (subDevice.sort.equals("switchBinary")) {
                            subDeviceData = subDevice;
                            isActive = subDeviceData.value.equals("on");
                            break;
                        }
                    }
                }
                resId = R.drawable.home_device_heat;
                updateIcon(imageView, resId, isActive);
                break;

            // The view is left unchanged and null is returned.
            default:
                break;
        }

        return subDeviceData;
    }
}
