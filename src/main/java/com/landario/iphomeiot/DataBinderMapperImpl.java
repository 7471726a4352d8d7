/*
 * Maps 188 of the app's layouts to their binding classes, so the data binding runtime can build a
 * binding from an inflated root view. Lookup takes two steps. A layout resource ID is first turned
 * into a small local code through layoutCodes. That code then picks a switch case, which checks
 * the root view's tag string and constructs the matching binding. The reverse direction, from tag
 * string to layout resource ID, uses a HashMap built on first use inside a nested holder class,
 * and a second holder turns variable ids into their names. The code table, the switch and the tag
 * map must stay in step: a layout present in one but not the others gives 0, null or an exception.
 */
package com.landario.iphomeiot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landario.iphomeiot.databinding.ActivityAccountInfoBindingImpl;
import com.landario.iphomeiot.databinding.ActivityAccountLinkBindingImpl;
import com.landario.iphomeiot.databinding.ActivityAddDeviceBindingImpl;
import com.landario.iphomeiot.databinding.ActivityAddSceneBindingImpl;
import com.landario.iphomeiot.databinding.ActivityAddSceneDetailBindingImpl;
import com.landario.iphomeiot.databinding.ActivityAddSceneListBindingImpl;
import com.landario.iphomeiot.databinding.ActivityAddSpaceBindingImpl;
import com.landario.iphomeiot.databinding.ActivityAirconBindingImpl;
import com.landario.iphomeiot.databinding.ActivityApartComplexBindingImpl;
import com.landario.iphomeiot.databinding.ActivityApartComplexWebviewBindingImpl;
import com.landario.iphomeiot.databinding.ActivityBleLobbyCheckBindingImpl;
import com.landario.iphomeiot.databinding.ActivityBleRegisterBindingImpl;
import com.landario.iphomeiot.databinding.ActivityBleRegisterBranchBindingImpl;
import com.landario.iphomeiot.databinding.ActivityBleRegisterNewBindingImpl;
import com.landario.iphomeiot.databinding.ActivityBleRegisterNormalBindingImpl;
import com.landario.iphomeiot.databinding.ActivityBlindBindingImpl;
import com.landario.iphomeiot.databinding.ActivityBoilerBindingImpl;
import com.landario.iphomeiot.databinding.ActivityCallLogBindingImpl;
import com.landario.iphomeiot.databinding.ActivityCctvBindingImpl;
import com.landario.iphomeiot.databinding.ActivityCoachBindingImpl;
import com.landario.iphomeiot.databinding.ActivityCurtainBindingImpl;
import com.landario.iphomeiot.databinding.ActivityCurtainDs485BindingImpl;
import com.landario.iphomeiot.databinding.ActivityDimmerLightBindingImpl;
import com.landario.iphomeiot.databinding.ActivityEditDeviceBindingImpl;
import com.landario.iphomeiot.databinding.ActivityEditSpaceBindingImpl;
import com.landario.iphomeiot.databinding.ActivityEmergencyBindingImpl;
import com.landario.iphomeiot.databinding.ActivityFanBindingImpl;
import com.landario.iphomeiot.databinding.ActivityFcuBindingImpl;
import com.landario.iphomeiot.databinding.ActivityFragmentBindingImpl;
import com.landario.iphomeiot.databinding.ActivityHiddenBindingImpl;
import com.landario.iphomeiot.databinding.ActivityIntroBindingImpl;
import com.landario.iphomeiot.databinding.ActivityLightBindingImpl;
import com.landario.iphomeiot.databinding.ActivityLockTimeoutBindingImpl;
import com.landario.iphomeiot.databinding.ActivityLoginBindingImpl;
import com.landario.iphomeiot.databinding.ActivityMainBindingImpl;
import com.landario.iphomeiot.databinding.ActivityOnePassBindingImpl;
import com.landario.iphomeiot.databinding.ActivityOnePassGuestDoorBindingImpl;
import com.landario.iphomeiot.databinding.ActivityOnePassPairingBindingImpl;
import com.landario.iphomeiot.databinding.ActivityOnePassShareBindingImpl;
import com.landario.iphomeiot.databinding.ActivityOnePassVisitPassMasterBindingImpl;
import com.landario.iphomeiot.databinding.ActivityOnePassVisitPassPermissionBindingImpl;
import com.landario.iphomeiot.databinding.ActivityPasswordBindingImpl;
import com.landario.iphomeiot.databinding.ActivityPasswordDoorBindingImpl;
import com.landario.iphomeiot.databinding.ActivityPasswordMenuBindingImpl;
import com.landario.iphomeiot.databinding.ActivityPermissionBindingImpl;
import com.landario.iphomeiot.databinding.ActivityProductInfoBindingImpl;
import com.landario.iphomeiot.databinding.ActivityQrRegisterBindingImpl;
import com.landario.iphomeiot.databinding.ActivityRecyclerViewBindingImpl;
import com.landario.iphomeiot.databinding.ActivityReporterBindingImpl;
import com.landario.iphomeiot.databinding.ActivitySceneDetailBindingImpl;
import com.landario.iphomeiot.databinding.ActivitySceneRunBindingImpl;
import com.landario.iphomeiot.databinding.ActivitySelectLoginBindingImpl;
import com.landario.iphomeiot.databinding.ActivitySettingsBindingImpl;
import com.landario.iphomeiot.databinding.ActivitySettingsLicenseBindingImpl;
import com.landario.iphomeiot.databinding.ActivitySignupBindingImpl;
import com.landario.iphomeiot.databinding.ActivitySignupQrScanBindingImpl;
import com.landario.iphomeiot.databinding.ActivitySmartIrBindingImpl;
import com.landario.iphomeiot.databinding.ActivitySmartIrRegisterBindingImpl;
import com.landario.iphomeiot.databinding.ActivityStandbyPowerBindingImpl;
import com.landario.iphomeiot.databinding.ActivityUcCallBindingImpl;
import com.landario.iphomeiot.databinding.CardControlAirSensorBindingImpl;
import com.landario.iphomeiot.databinding.CardControlAirconBindingImpl;
import com.landario.iphomeiot.databinding.CardControlBoilerBindingImpl;
import com.landario.iphomeiot.databinding.CardControlButtonNextBindingImpl;
import com.landario.iphomeiot.databinding.CardControlCurtainBindingImpl;
import com.landario.iphomeiot.databinding.CardControlDetectSensorBindingImpl;
import com.landario.iphomeiot.databinding.CardControlDimmerBindingImpl;
import com.landario.iphomeiot.databinding.CardControlFanBindingImpl;
import com.landario.iphomeiot.databinding.CardControlFavoriteBindingImpl;
import com.landario.iphomeiot.databinding.CardControlFcuBindingImpl;
import com.landario.iphomeiot.databinding.CardControlGasBindingImpl;
import com.landario.iphomeiot.databinding.CardControlGasLockBindingImpl;
import com.landario.iphomeiot.databinding.CardControlInductionBindingImpl;
import com.landario.iphomeiot.databinding.CardControlInductionLockBindingImpl;
import com.landario.iphomeiot.databinding.CardControlLightBindingImpl;
import com.landario.iphomeiot.databinding.CardControlMainSwitchBindingImpl;
import com.landario.iphomeiot.databinding.CardControlOxygenSupplyBindingImpl;
import com.landario.iphomeiot.databinding.CardControlPowerBindingImpl;
import com.landario.iphomeiot.databinding.CardControlSensorBindingImpl;
import com.landario.iphomeiot.databinding.CardControlSmartIrBindingImpl;
import com.landario.iphomeiot.databinding.CardControlSmartMeteringBindingImpl;
import com.landario.iphomeiot.databinding.CardControlSmartOutletBindingImpl;
import com.landario.iphomeiot.databinding.CardControlSmartPlugBindingImpl;
import com.landario.iphomeiot.databinding.CardControlSmartPlugIrBindingImpl;
import com.landario.iphomeiot.databinding.CardControlStandbyPowerBindingImpl;
import com.landario.iphomeiot.databinding.CardControlTemperatureHumiditySensorBindingImpl;
import com.landario.iphomeiot.databinding.CardControlZigbeeRepeaterBindingImpl;
import com.landario.iphomeiot.databinding.CardHomeBindingImpl;
import com.landario.iphomeiot.databinding.CardListTextBindingImpl;
import com.landario.iphomeiot.databinding.CardListTextCheckBindingImpl;
import com.landario.iphomeiot.databinding.CardSceneBindingImpl;
import com.landario.iphomeiot.databinding.CardSceneCloseBindingImpl;
import com.landario.iphomeiot.databinding.CardSceneLineBindingImpl;
import com.landario.iphomeiot.databinding.CmxToolbarAddSceneBindingImpl;
import com.landario.iphomeiot.databinding.CmxToolbarBindingImpl;
import com.landario.iphomeiot.databinding.CmxToolbarControlTabBindingImpl;
import com.landario.iphomeiot.databinding.CmxToolbarHomeTabBindingImpl;
import com.landario.iphomeiot.databinding.CmxToolbarNoBgBackButtonBindingImpl;
import com.landario.iphomeiot.databinding.CmxToolbarNoBgBindingImpl;
import com.landario.iphomeiot.databinding.CmxToolbarNoBgRightButtonBindingImpl;
import com.landario.iphomeiot.databinding.CmxToolbarRightButtonBindingImpl;
import com.landario.iphomeiot.databinding.CmxToolbarTransparentBgBindingImpl;
import com.landario.iphomeiot.databinding.DaysRepeatBindingImpl;
import com.landario.iphomeiot.databinding.FragmentAccountDeleteBindingImpl;
import com.landario.iphomeiot.databinding.FragmentAccountDeleteCheckBindingImpl;
import com.landario.iphomeiot.databinding.FragmentAccountInfoBindingImpl;
import com.landario.iphomeiot.databinding.FragmentAccountPwBindingImpl;
import com.landario.iphomeiot.databinding.FragmentBleRegisterInitBindingImpl;
import com.landario.iphomeiot.databinding.FragmentCoachBindingImpl;
import com.landario.iphomeiot.databinding.FragmentCoachTabBindingImpl;
import com.landario.iphomeiot.databinding.FragmentControlFavoriteTabBindingImpl;
import com.landario.iphomeiot.databinding.FragmentControlTabBindingImpl;
import com.landario.iphomeiot.databinding.FragmentControlTabItemBindingImpl;
import com.landario.iphomeiot.databinding.FragmentHiddenBindingImpl;
import com.landario.iphomeiot.databinding.FragmentHomeTabBindingImpl;
import com.landario.iphomeiot.databinding.FragmentOnePassCheckPwBindingImpl;
import com.landario.iphomeiot.databinding.FragmentOnePassHomeBindingImpl;
import com.landario.iphomeiot.databinding.FragmentOnePassHomeGuestBindingImpl;
import com.landario.iphomeiot.databinding.FragmentOnePassLogBindingImpl;
import com.landario.iphomeiot.databinding.FragmentOnePassNoticeBindingImpl;
import com.landario.iphomeiot.databinding.FragmentOnePassOpenModeBindingImpl;
import com.landario.iphomeiot.databinding.FragmentOnePassOpenModeDespBindingImpl;
import com.landario.iphomeiot.databinding.FragmentOnePassRequestLinkBindingImpl;
import com.landario.iphomeiot.databinding.FragmentOnePassRssiBindingImpl;
import com.landario.iphomeiot.databinding.FragmentOnePassRssiMeasureBindingImpl;
import com.landario.iphomeiot.databinding.FragmentOnePassSetPwBindingImpl;
import com.landario.iphomeiot.databinding.FragmentOnePassShareBindingImpl;
import com.landario.iphomeiot.databinding.FragmentOnePassVisitPassBindingImpl;
import com.landario.iphomeiot.databinding.FragmentOnePassVisitPassMasterBindingImpl;
import com.landario.iphomeiot.databinding.FragmentOnePassVisitPassMemberBindingImpl;
import com.landario.iphomeiot.databinding.FragmentProductInfoBindingImpl;
import com.landario.iphomeiot.databinding.FragmentProductInfoGuestBindingImpl;
import com.landario.iphomeiot.databinding.FragmentProductMapBindingImpl;
import com.landario.iphomeiot.databinding.FragmentProductPositionBindingImpl;
import com.landario.iphomeiot.databinding.FragmentProductPreventOpenTimeBindingImpl;
import com.landario.iphomeiot.databinding.FragmentSceneDetailBindingImpl;
import com.landario.iphomeiot.databinding.FragmentSignUpBindingImpl;
import com.landario.iphomeiot.databinding.FragmentSignUpEmailAuthBindingImpl;
import com.landario.iphomeiot.databinding.FragmentSignUpFindPwBindingImpl;
import com.landario.iphomeiot.databinding.FragmentSignUpSetPwBindingImpl;
import com.landario.iphomeiot.databinding.FragmentSignUpSnsAuthBindingImpl;
import com.landario.iphomeiot.databinding.FragmentSmartIrRegisterEndBindingImpl;
import com.landario.iphomeiot.databinding.FragmentSmartIrRegisterMappingBindingImpl;
import com.landario.iphomeiot.databinding.FragmentSmartIrRegisterSetBindingImpl;
import com.landario.iphomeiot.databinding.FragmentSmartIrRegisterStartBindingImpl;
import com.landario.iphomeiot.databinding.FragmentUserInfoBindingImpl;
import com.landario.iphomeiot.databinding.PreferenceSettingsAccountBindingImpl;
import com.landario.iphomeiot.databinding.PreferenceSettingsAppVersionBindingImpl;
import com.landario.iphomeiot.databinding.PreferenceSettingsLicenseBindingImpl;
import com.landario.iphomeiot.databinding.PreferenceSettingsLockBindingImpl;
import com.landario.iphomeiot.databinding.PreferenceSettingsLogoutBindingImpl;
import com.landario.iphomeiot.databinding.PreferenceSettingsPushBindingImpl;
import com.landario.iphomeiot.databinding.PreferenceSwitchLine2BindingImpl;
import com.landario.iphomeiot.databinding.PreferenceTextLine1BindingImpl;
import com.landario.iphomeiot.databinding.RecyclerAccountInfoItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerAddSpaceItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerAirQualityItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerCallLogItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerCoachItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerDeviceSensorItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerEditSpaceItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerEditTextLine1ItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerExpandableChildItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerExpandableHeaderItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerOnepassAccessKeyShareItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerOnepassAccountItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerOnepassLogBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerOnepassNoticeBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerOnepassVisitPassPermissionItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerProductInfoPositionItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerReporterCardItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerReporterListItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerSceneListItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerSectionHeaderBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerSectionRowBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerSectionRowButtonBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerSectionRowCheckBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerSectionRowRadioBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerSmartMeteringItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerTextBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerTextLine1RightImageItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerTextLine2BindingImpl;
import com.landario.iphomeiot.databinding.RecyclerTextLine2RightImageItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerTextLine3ItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerTextLine3LeftIconRightButtonItemBindingImpl;
import com.landario.iphomeiot.databinding.RecyclerViewWithEmptyBindingImpl;
import com.landario.iphomeiot.databinding.SettingsLineBindingImpl;
import com.landario.iphomeiot.databinding.TabControlTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource ID and valued by a local code from 1 to 188. The capacity of 188
   * equals the number of put calls in the static block, so filling the array needs no growth. No
   * layout is given code 0, because SparseIntArray.get returns 0 for a key it lacks and
   * getDataBinder treats 0 as unmapped. A layout given code 0 could never reach a switch case.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(188);

  static {
    // Filled once during class initialization, before either getDataBinder overload can read it,
    // so no caller sees a partly filled table. The codes are dense, from 1 to 188, and follow the
    // same order as the layout names and the switch cases. Their only job is to select a case, so
    // a new layout can take code 189 as long as a case 189 with its tag check is added. Example:
    // R.layout.activity_account_info is stored with code 1, and getDataBinder with that ID lands
    // in case 1.
    layoutCodes.put(R.layout.activity_account_info, 1);
    layoutCodes.put(R.layout.activity_account_link, 2);
    layoutCodes.put(R.layout.activity_add_device, 3);
    layoutCodes.put(R.layout.activity_add_scene, 4);
    layoutCodes.put(R.layout.activity_add_scene_detail, 5);
    layoutCodes.put(R.layout.activity_add_scene_list, 6);
    layoutCodes.put(R.layout.activity_add_space, 7);
    // activity_aircon takes code 8 and card_control_aircon takes 62; the shared word in the names
    // has no effect, because each resource ID is its own key.
    layoutCodes.put(R.layout.activity_aircon, 8);
    layoutCodes.put(R.layout.activity_apart_complex, 9);
    layoutCodes.put(R.layout.activity_apart_complex_webview, 10);
    layoutCodes.put(R.layout.activity_ble_lobby_check, 11);
    layoutCodes.put(R.layout.activity_ble_register, 12);
    layoutCodes.put(R.layout.activity_ble_register_branch, 13);
    layoutCodes.put(R.layout.activity_ble_register_new, 14);
    layoutCodes.put(R.layout.activity_ble_register_normal, 15);
    layoutCodes.put(R.layout.activity_blind, 16);
    layoutCodes.put(R.layout.activity_boiler, 17);
    layoutCodes.put(R.layout.activity_call_log, 18);
    layoutCodes.put(R.layout.activity_cctv, 19);
    layoutCodes.put(R.layout.activity_coach, 20);
    layoutCodes.put(R.layout.activity_curtain, 21);
    // activity_curtain and activity_curtain_ds485 get separate codes, 21 and 22, because their
    // R.layout IDs differ. Nothing here relates the two beyond their names, and each later case
    // checks its own full tag string.
    layoutCodes.put(R.layout.activity_curtain_ds485, 22);
    layoutCodes.put(R.layout.activity_dimmer_light, 23);
    layoutCodes.put(R.layout.activity_edit_device, 24);
    layoutCodes.put(R.layout.activity_edit_space, 25);
    layoutCodes.put(R.layout.activity_emergency, 26);
    layoutCodes.put(R.layout.activity_fan, 27);
    layoutCodes.put(R.layout.activity_fcu, 28);
    layoutCodes.put(R.layout.activity_fragment, 29);
    layoutCodes.put(R.layout.activity_hidden, 30);
    layoutCodes.put(R.layout.activity_intro, 31);
    layoutCodes.put(R.layout.activity_light, 32);
    layoutCodes.put(R.layout.activity_lock_timeout, 33);
    layoutCodes.put(R.layout.activity_login, 34);
    // activity_main takes code 35. Trace: getLayoutId("layout/activity_main_0") yields
    // R.layout.activity_main, this table turns that ID into 35, and case 35 builds
    // ActivityMainBindingImpl when the view's tag is that same string.
    layoutCodes.put(R.layout.activity_main, 35);
    layoutCodes.put(R.layout.activity_one_pass, 36);
    layoutCodes.put(R.layout.activity_one_pass_guest_door, 37);
    layoutCodes.put(R.layout.activity_one_pass_pairing, 38);
    layoutCodes.put(R.layout.activity_one_pass_share, 39);
    layoutCodes.put(R.layout.activity_one_pass_visit_pass_master, 40);
    layoutCodes.put(R.layout.activity_one_pass_visit_pass_permission, 41);
    layoutCodes.put(R.layout.activity_password, 42);
    layoutCodes.put(R.layout.activity_password_door, 43);
    layoutCodes.put(R.layout.activity_password_menu, 44);
    layoutCodes.put(R.layout.activity_permission, 45);
    layoutCodes.put(R.layout.activity_product_info, 46);
    layoutCodes.put(R.layout.activity_qr_register, 47);
    layoutCodes.put(R.layout.activity_recycler_view, 48);
    layoutCodes.put(R.layout.activity_reporter, 49);
    layoutCodes.put(R.layout.activity_scene_detail, 50);
    layoutCodes.put(R.layout.activity_scene_run, 51);
    layoutCodes.put(R.layout.activity_select_login, 52);
    layoutCodes.put(R.layout.activity_settings, 53);
    layoutCodes.put(R.layout.activity_settings_license, 54);
    layoutCodes.put(R.layout.activity_signup, 55);
    layoutCodes.put(R.layout.activity_signup_qr_scan, 56);
    layoutCodes.put(R.layout.activity_smart_ir, 57);
    layoutCodes.put(R.layout.activity_smart_ir_register, 58);
    layoutCodes.put(R.layout.activity_standby_power, 59);
    layoutCodes.put(R.layout.activity_uc_call, 60);
    // Codes 61 to 87 are the 27 card_control layouts. The card, toolbar, fragment, preference and
    // recycler groups follow with the codes shown, ending at 188. Because every key is read from
    // R.layout, a layout deleted from the resources must also leave this table, or the class no
    // longer compiles.
    layoutCodes.put(R.layout.card_control_air_sensor, 61);
    layoutCodes.put(R.layout.card_control_aircon, 62);
    layoutCodes.put(R.layout.card_control_boiler, 63);
    layoutCodes.put(R.layout.card_control_button_next, 64);
    layoutCodes.put(R.layout.card_control_curtain, 65);
    layoutCodes.put(R.layout.card_control_detect_sensor, 66);
    layoutCodes.put(R.layout.card_control_dimmer, 67);
    layoutCodes.put(R.layout.card_control_fan, 68);
    layoutCodes.put(R.layout.card_control_favorite, 69);
    layoutCodes.put(R.layout.card_control_fcu, 70);
    layoutCodes.put(R.layout.card_control_gas, 71);
    layoutCodes.put(R.layout.card_control_gas_lock, 72);
    layoutCodes.put(R.layout.card_control_induction, 73);
    layoutCodes.put(R.layout.card_control_induction_lock, 74);
    layoutCodes.put(R.layout.card_control_light, 75);
    layoutCodes.put(R.layout.card_control_main_switch, 76);
    layoutCodes.put(R.layout.card_control_oxygen_supply, 77);
    layoutCodes.put(R.layout.card_control_power, 78);
    layoutCodes.put(R.layout.card_control_sensor, 79);
    layoutCodes.put(R.layout.card_control_smart_ir, 80);
    layoutCodes.put(R.layout.card_control_smart_metering, 81);
    layoutCodes.put(R.layout.card_control_smart_outlet, 82);
    layoutCodes.put(R.layout.card_control_smart_plug, 83);
    layoutCodes.put(R.layout.card_control_smart_plug_ir, 84);
    layoutCodes.put(R.layout.card_control_standby_power, 85);
    layoutCodes.put(R.layout.card_control_temperature_humidity_sensor, 86);
    layoutCodes.put(R.layout.card_control_zigbee_repeater, 87);
    layoutCodes.put(R.layout.card_home, 88);
    layoutCodes.put(R.layout.card_list_text, 89);
    layoutCodes.put(R.layout.card_list_text_check, 90);
    layoutCodes.put(R.layout.card_scene, 91);
    layoutCodes.put(R.layout.card_scene_close, 92);
    layoutCodes.put(R.layout.card_scene_line, 93);
    // cmx_toolbar takes 94 and its eight variants take 95 to 102. The shorter name sorts first, so
    // the plain toolbar comes before cmx_toolbar_add_scene.
    layoutCodes.put(R.layout.cmx_toolbar, 94);
    layoutCodes.put(R.layout.cmx_toolbar_add_scene, 95);
    layoutCodes.put(R.layout.cmx_toolbar_control_tab, 96);
    layoutCodes.put(R.layout.cmx_toolbar_home_tab, 97);
    layoutCodes.put(R.layout.cmx_toolbar_no_bg, 98);
    layoutCodes.put(R.layout.cmx_toolbar_no_bg_back_button, 99);
    layoutCodes.put(R.layout.cmx_toolbar_no_bg_right_button, 100);
    layoutCodes.put(R.layout.cmx_toolbar_right_button, 101);
    layoutCodes.put(R.layout.cmx_toolbar_transparent_bg, 102);
    // days_repeat, code 103, has no group prefix and sits between the toolbar codes and the
    // fragment codes that start at 104.
    layoutCodes.put(R.layout.days_repeat, 103);
    layoutCodes.put(R.layout.fragment_account_delete, 104);
    layoutCodes.put(R.layout.fragment_account_delete_check, 105);
    layoutCodes.put(R.layout.fragment_account_info, 106);
    layoutCodes.put(R.layout.fragment_account_pw, 107);
    layoutCodes.put(R.layout.fragment_ble_register_init, 108);
    layoutCodes.put(R.layout.fragment_coach, 109);
    layoutCodes.put(R.layout.fragment_coach_tab, 110);
    layoutCodes.put(R.layout.fragment_control_favorite_tab, 111);
    layoutCodes.put(R.layout.fragment_control_tab, 112);
    layoutCodes.put(R.layout.fragment_control_tab_item, 113);
    layoutCodes.put(R.layout.fragment_hidden, 114);
    layoutCodes.put(R.layout.fragment_home_tab, 115);
    layoutCodes.put(R.layout.fragment_one_pass_check_pw, 116);
    layoutCodes.put(R.layout.fragment_one_pass_home, 117);
    layoutCodes.put(R.layout.fragment_one_pass_home_guest, 118);
    layoutCodes.put(R.layout.fragment_one_pass_log, 119);
    layoutCodes.put(R.layout.fragment_one_pass_notice, 120);
    layoutCodes.put(R.layout.fragment_one_pass_open_mode, 121);
    layoutCodes.put(R.layout.fragment_one_pass_open_mode_desp, 122);
    layoutCodes.put(R.layout.fragment_one_pass_request_link, 123);
    layoutCodes.put(R.layout.fragment_one_pass_rssi, 124);
    layoutCodes.put(R.layout.fragment_one_pass_rssi_measure, 125);
    layoutCodes.put(R.layout.fragment_one_pass_set_pw, 126);
    layoutCodes.put(R.layout.fragment_one_pass_share, 127);
    layoutCodes.put(R.layout.fragment_one_pass_visit_pass, 128);
    layoutCodes.put(R.layout.fragment_one_pass_visit_pass_master, 129);
    layoutCodes.put(R.layout.fragment_one_pass_visit_pass_member, 130);
    layoutCodes.put(R.layout.fragment_product_info, 131);
    layoutCodes.put(R.layout.fragment_product_info_guest, 132);
    layoutCodes.put(R.layout.fragment_product_map, 133);
    layoutCodes.put(R.layout.fragment_product_position, 134);
    layoutCodes.put(R.layout.fragment_product_prevent_open_time, 135);
    layoutCodes.put(R.layout.fragment_scene_detail, 136);
    layoutCodes.put(R.layout.fragment_sign_up, 137);
    layoutCodes.put(R.layout.fragment_sign_up_email_auth, 138);
    layoutCodes.put(R.layout.fragment_sign_up_find_pw, 139);
    layoutCodes.put(R.layout.fragment_sign_up_set_pw, 140);
    layoutCodes.put(R.layout.fragment_sign_up_sns_auth, 141);
    layoutCodes.put(R.layout.fragment_smart_ir_register_end, 142);
    layoutCodes.put(R.layout.fragment_smart_ir_register_mapping, 143);
    layoutCodes.put(R.layout.fragment_smart_ir_register_set, 144);
    layoutCodes.put(R.layout.fragment_smart_ir_register_start, 145);
    layoutCodes.put(R.layout.fragment_user_info, 146);
    // The eight preference layouts take 147 to 154. Their switch cases and tag keys use the same
    // order.
    layoutCodes.put(R.layout.preference_settings_account, 147);
    layoutCodes.put(R.layout.preference_settings_app_version, 148);
    layoutCodes.put(R.layout.preference_settings_license, 149);
    layoutCodes.put(R.layout.preference_settings_lock, 150);
    layoutCodes.put(R.layout.preference_settings_logout, 151);
    layoutCodes.put(R.layout.preference_settings_push, 152);
    layoutCodes.put(R.layout.preference_switch_line2, 153);
    layoutCodes.put(R.layout.preference_text_line1, 154);
    // The 32 recycler layouts take 155 to 186, the last large group before settings_line and
    // tab_control_title.
    layoutCodes.put(R.layout.recycler_account_info_item, 155);
    layoutCodes.put(R.layout.recycler_add_space_item, 156);
    layoutCodes.put(R.layout.recycler_air_quality_item, 157);
    layoutCodes.put(R.layout.recycler_call_log_item, 158);
    layoutCodes.put(R.layout.recycler_coach_item, 159);
    layoutCodes.put(R.layout.recycler_device_sensor_item, 160);
    layoutCodes.put(R.layout.recycler_edit_space_item, 161);
    layoutCodes.put(R.layout.recycler_edit_text_line1_item, 162);
    layoutCodes.put(R.layout.recycler_expandable_child_item, 163);
    layoutCodes.put(R.layout.recycler_expandable_header_item, 164);
    layoutCodes.put(R.layout.recycler_onepass_access_key_share_item, 165);
    layoutCodes.put(R.layout.recycler_onepass_account_item, 166);
    layoutCodes.put(R.layout.recycler_onepass_log, 167);
    layoutCodes.put(R.layout.recycler_onepass_notice, 168);
    layoutCodes.put(R.layout.recycler_onepass_visit_pass_permission_item, 169);
    layoutCodes.put(R.layout.recycler_product_info_position_item, 170);
    layoutCodes.put(R.layout.recycler_reporter_card_item, 171);
    layoutCodes.put(R.layout.recycler_reporter_list_item, 172);
    layoutCodes.put(R.layout.recycler_scene_list_item, 173);
    layoutCodes.put(R.layout.recycler_section_header, 174);
    layoutCodes.put(R.layout.recycler_section_row, 175);
    layoutCodes.put(R.layout.recycler_section_row_button, 176);
    layoutCodes.put(R.layout.recycler_section_row_check, 177);
    layoutCodes.put(R.layout.recycler_section_row_radio, 178);
    layoutCodes.put(R.layout.recycler_smart_metering_item, 179);
    layoutCodes.put(R.layout.recycler_text, 180);
    layoutCodes.put(R.layout.recycler_text_line1_right_image_item, 181);
    layoutCodes.put(R.layout.recycler_text_line2, 182);
    layoutCodes.put(R.layout.recycler_text_line2_right_image_item, 183);
    layoutCodes.put(R.layout.recycler_text_line3_item, 184);
    layoutCodes.put(R.layout.recycler_text_line3_left_icon_right_button_item, 185);
    layoutCodes.put(R.layout.recycler_view_with_empty, 186);
    layoutCodes.put(R.layout.settings_line, 187);
    // tab_control_title takes 188, the highest code. It matches the highest switch case and the
    // array's capacity, so any put after this one would be the 189th entry and make the array
    // grow.
    layoutCodes.put(R.layout.tab_control_title, 188);
  }

  /**
   * Builds the binding for one inflated root view. The layout ID is first narrowed to a local
   * code; an ID outside this table gives code 0, and the method returns null without reading the
   * tag. For a known ID the view must carry a tag, and that tag must equal the one string expected
   * for the layout, or the call throws. The layout ID, not the tag, chooses the case; the tag only
   * confirms it. Each successful call constructs a new binding object, and nothing is cached
   * between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any int not put in the static block, such as a layout ID
    // from another module. Example: R.layout.card_home gives 88, while an ID absent from the table
    // gives 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only positive codes lead into the tag check. The table stores only 1 to 188, so this test is
    // the same as asking whether the layout is in layoutCodes at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for both the comparison and the error message. The message
      // therefore always shows the value that was actually compared.
      final Object tag = view.getTag();
      // A null tag fails here with a RuntimeException, before any layout-specific check, so this
      // error does not name the layout. A non-null tag with the wrong value reaches its case
      // instead and fails with an IllegalArgumentException that names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case from 1 to 188 ends in return or throw, so none falls through into the next, and
      // a stored code never leaves the switch normally. There is no default branch: a code added
      // to layoutCodes without a case would drop past the switch to the final return null.
      switch(localizedLayoutId) {
        // Case 1 shows the pattern all 188 cases follow. The expected tag is "layout/" plus the
        // layout name plus "_0", compared for exact equality; then the matching BindingImpl is
        // constructed from the component and view passed in.
        case  1: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, just compares unequal and reaches the throw. Only the "_0" suffix is
          // accepted; a tag with any other suffix for the same layout name is rejected.
          if ("layout/activity_account_info_0".equals(tag)) {
            // The component argument is passed on without inspection, so whatever the caller
            // supplied, null included, reaches the binding's constructor.
            return new ActivityAccountInfoBindingImpl(component, view);
          }
          // The message is built by string concatenation, which uses the tag's toString. Example:
          // layout activity_account_info with tag "layout/card_home_0" gives "The tag for
          // activity_account_info is invalid. Received: layout/card_home_0".
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_account_link_0".equals(tag)) {
            return new ActivityAccountLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_link is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_add_device_0".equals(tag)) {
            return new ActivityAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
        }
        // Codes 4 to 6 are add_scene and its detail and list variants. Trace for code 4: a view
        // tagged "layout/activity_add_scene_0" gives ActivityAddSceneBindingImpl. A view tagged
        // "layout/activity_add_scene_detail_0" with the same layout ID throws, because the check
        // is full equality, not a prefix match.
        case  4: {
          if ("layout/activity_add_scene_0".equals(tag)) {
            return new ActivityAddSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_scene is invalid. Received: " + tag);
        }
        case  5: {
          // The detail variant has its own code and tag. The longer name never satisfies the
          // shorter layout's case, and the shorter name never satisfies this one.
          if ("layout/activity_add_scene_detail_0".equals(tag)) {
            return new ActivityAddSceneDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_scene_detail is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_add_scene_list_0".equals(tag)) {
            return new ActivityAddSceneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_scene_list is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_add_space_0".equals(tag)) {
            return new ActivityAddSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_space is invalid. Received: " + tag);
        }
        // activity_aircon shares a word with card_control_aircon at 62 but not a tag. A
        // card_control_aircon view passed with R.layout.activity_aircon lands here, because the ID
        // picks the case, and throws with a message naming activity_aircon.
        case  8: {
          if ("layout/activity_aircon_0".equals(tag)) {
            return new ActivityAirconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aircon is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_apart_complex_0".equals(tag)) {
            return new ActivityApartComplexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apart_complex is invalid. Received: " + tag);
        }
        // A view tagged "layout/activity_apart_complex_0" but passed with the webview layout ID
        // lands in this case and throws. The webview case accepts only its own full tag.
        case  10: {
          if ("layout/activity_apart_complex_webview_0".equals(tag)) {
            return new ActivityApartComplexWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apart_complex_webview is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_ble_lobby_check_0".equals(tag)) {
            return new ActivityBleLobbyCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ble_lobby_check is invalid. Received: " + tag);
        }
        // Codes 12 to 15 belong to the four ble_register layouts. Their tags share the prefix
        // "layout/activity_ble_register", and exact equality keeps them apart:
        // "layout/activity_ble_register_new_0" matches only in case 14.
        case  12: {
          if ("layout/activity_ble_register_0".equals(tag)) {
            return new ActivityBleRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ble_register is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_ble_register_branch_0".equals(tag)) {
            return new ActivityBleRegisterBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ble_register_branch is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_ble_register_new_0".equals(tag)) {
            return new ActivityBleRegisterNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ble_register_new is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_ble_register_normal_0".equals(tag)) {
            return new ActivityBleRegisterNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ble_register_normal is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_blind_0".equals(tag)) {
            return new ActivityBlindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blind is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_boiler_0".equals(tag)) {
            return new ActivityBoilerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boiler is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_call_log_0".equals(tag)) {
            return new ActivityCallLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call_log is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_cctv_0".equals(tag)) {
            return new ActivityCctvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cctv is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_coach_0".equals(tag)) {
            return new ActivityCoachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coach is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_curtain_0".equals(tag)) {
            return new ActivityCurtainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_curtain is invalid. Received: " + tag);
        }
        // Case 22 requires "layout/activity_curtain_ds485_0". A view inflated from
        // activity_curtain carries "layout/activity_curtain_0", so it throws here if passed with
        // this layout ID.
        case  22: {
          if ("layout/activity_curtain_ds485_0".equals(tag)) {
            return new ActivityCurtainDs485BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_curtain_ds485 is invalid. Received: " + tag);
        }
        // activity_dimmer_light at 23 and activity_light at 32 both end in light. Their tags
        // differ right after "layout/activity_", so neither can satisfy the other's case.
        case  23: {
          if ("layout/activity_dimmer_light_0".equals(tag)) {
            return new ActivityDimmerLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dimmer_light is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_edit_device_0".equals(tag)) {
            return new ActivityEditDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_device is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_edit_space_0".equals(tag)) {
            return new ActivityEditSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_space is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_emergency_0".equals(tag)) {
            return new ActivityEmergencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emergency is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_fan_0".equals(tag)) {
            return new ActivityFanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fan is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_fcu_0".equals(tag)) {
            return new ActivityFcuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fcu is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_fragment_0".equals(tag)) {
            return new ActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_hidden_0".equals(tag)) {
            return new ActivityHiddenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hidden is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_light_0".equals(tag)) {
            return new ActivityLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_light is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_lock_timeout_0".equals(tag)) {
            return new ActivityLockTimeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_timeout is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Case 35 completes the trace begun at getLayoutId. The tag "layout/activity_main_0"
        // resolves to R.layout.activity_main, that ID resolves to code 35, and the same tag passes
        // this equality, giving ActivityMainBindingImpl. Changing the tag string in one place
        // without the other breaks this round trip.
        case  35: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Codes 36 to 41 are the one_pass activities. Each expected tag is written out in full
        // here and again as a key in InnerLayoutIdLookup. The two strings must match character for
        // character, or getLayoutId and getDataBinder disagree about the same layout.
        case  36: {
          if ("layout/activity_one_pass_0".equals(tag)) {
            return new ActivityOnePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_pass is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_one_pass_guest_door_0".equals(tag)) {
            return new ActivityOnePassGuestDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_pass_guest_door is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_one_pass_pairing_0".equals(tag)) {
            return new ActivityOnePassPairingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_pass_pairing is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_one_pass_share_0".equals(tag)) {
            return new ActivityOnePassShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_pass_share is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_one_pass_visit_pass_master_0".equals(tag)) {
            return new ActivityOnePassVisitPassMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_pass_visit_pass_master is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_one_pass_visit_pass_permission_0".equals(tag)) {
            return new ActivityOnePassVisitPassPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_pass_visit_pass_permission is invalid. Received: " + tag);
        }
        // password, password_door and password_menu take 42 to 44. As with the other groups that
        // share a prefix, exact matching keeps them apart.
        case  42: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_password_door_0".equals(tag)) {
            return new ActivityPasswordDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_door is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_password_menu_0".equals(tag)) {
            return new ActivityPasswordMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_menu is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_product_info_0".equals(tag)) {
            return new ActivityProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_info is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_qr_register_0".equals(tag)) {
            return new ActivityQrRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_register is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_recycler_view_0".equals(tag)) {
            return new ActivityRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recycler_view is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_reporter_0".equals(tag)) {
            return new ActivityReporterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reporter is invalid. Received: " + tag);
        }
        // activity_scene_detail at 50 and fragment_scene_detail at 136 differ in their first
        // segment, so each tag reaches only its own case.
        case  50: {
          if ("layout/activity_scene_detail_0".equals(tag)) {
            return new ActivitySceneDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_detail is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/activity_scene_run_0".equals(tag)) {
            return new ActivitySceneRunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_run is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_select_login_0".equals(tag)) {
            return new ActivitySelectLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_login is invalid. Received: " + tag);
        }
        // activity_settings and activity_settings_license take 53 and 54.
        // preference_settings_license at 149 is a third layout with license in its name, with its
        // own case and binding class.
        case  53: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_settings_license_0".equals(tag)) {
            return new ActivitySettingsLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_license is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_signup_qr_scan_0".equals(tag)) {
            return new ActivitySignupQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup_qr_scan is invalid. Received: " + tag);
        }
        // activity_smart_ir at 57 and activity_smart_ir_register at 58 build different binding
        // classes. Giving a smart_ir_register view the smart_ir layout ID throws here.
        case  57: {
          if ("layout/activity_smart_ir_0".equals(tag)) {
            return new ActivitySmartIrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_ir is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_smart_ir_register_0".equals(tag)) {
            return new ActivitySmartIrRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_ir_register is invalid. Received: " + tag);
        }
        // activity_standby_power at 59 and card_control_standby_power at 85 are unrelated entries
        // in every table, despite the shared words.
        case  59: {
          if ("layout/activity_standby_power_0".equals(tag)) {
            return new ActivityStandbyPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_standby_power is invalid. Received: " + tag);
        }
        // Case 60 is the last activity code; the card_control group starts at 61.
        case  60: {
          if ("layout/activity_uc_call_0".equals(tag)) {
            return new ActivityUcCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uc_call is invalid. Received: " + tag);
        }
        // Cases 61 to 87 handle the card_control layouts, the largest group with one prefix.
        // Example: a view tagged "layout/card_control_fan_0" passed with
        // R.layout.card_control_air_sensor throws, and the message names air_sensor, which points
        // at the layout ID the caller supplied.
        case  61: {
          if ("layout/card_control_air_sensor_0".equals(tag)) {
            return new CardControlAirSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_air_sensor is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/card_control_aircon_0".equals(tag)) {
            return new CardControlAirconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_aircon is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/card_control_boiler_0".equals(tag)) {
            return new CardControlBoilerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_boiler is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/card_control_button_next_0".equals(tag)) {
            return new CardControlButtonNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_button_next is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/card_control_curtain_0".equals(tag)) {
            return new CardControlCurtainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_curtain is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/card_control_detect_sensor_0".equals(tag)) {
            return new CardControlDetectSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_detect_sensor is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/card_control_dimmer_0".equals(tag)) {
            return new CardControlDimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_dimmer is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/card_control_fan_0".equals(tag)) {
            return new CardControlFanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_fan is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/card_control_favorite_0".equals(tag)) {
            return new CardControlFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_favorite is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/card_control_fcu_0".equals(tag)) {
            return new CardControlFcuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_fcu is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/card_control_gas_0".equals(tag)) {
            return new CardControlGasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_gas is invalid. Received: " + tag);
        }
        // gas and gas_lock take 71 and 72. "layout/card_control_gas_lock_0" does not equal
        // "layout/card_control_gas_0", so each tag belongs to exactly one case.
        case  72: {
          if ("layout/card_control_gas_lock_0".equals(tag)) {
            return new CardControlGasLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_gas_lock is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/card_control_induction_0".equals(tag)) {
            return new CardControlInductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_induction is invalid. Received: " + tag);
        }
        // induction_lock at 74 pairs with induction at 73 in the same way as the gas pair.
        case  74: {
          if ("layout/card_control_induction_lock_0".equals(tag)) {
            return new CardControlInductionLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_induction_lock is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/card_control_light_0".equals(tag)) {
            return new CardControlLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_light is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/card_control_main_switch_0".equals(tag)) {
            return new CardControlMainSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_main_switch is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/card_control_oxygen_supply_0".equals(tag)) {
            return new CardControlOxygenSupplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_oxygen_supply is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/card_control_power_0".equals(tag)) {
            return new CardControlPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_power is invalid. Received: " + tag);
        }
        // card_control_sensor at 79 accepts only "layout/card_control_sensor_0". The air_sensor,
        // detect_sensor and temperature_humidity_sensor tags share its ending but fail this
        // equality.
        case  79: {
          if ("layout/card_control_sensor_0".equals(tag)) {
            return new CardControlSensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_sensor is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/card_control_smart_ir_0".equals(tag)) {
            return new CardControlSmartIrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_smart_ir is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/card_control_smart_metering_0".equals(tag)) {
            return new CardControlSmartMeteringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_smart_metering is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/card_control_smart_outlet_0".equals(tag)) {
            return new CardControlSmartOutletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_smart_outlet is invalid. Received: " + tag);
        }
        // smart_plug and smart_plug_ir take 83 and 84. The _ir variant has its own binding class
        // and its own tag, so a plug view never becomes an IR binding here.
        case  83: {
          if ("layout/card_control_smart_plug_0".equals(tag)) {
            return new CardControlSmartPlugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_smart_plug is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/card_control_smart_plug_ir_0".equals(tag)) {
            return new CardControlSmartPlugIrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_smart_plug_ir is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/card_control_standby_power_0".equals(tag)) {
            return new CardControlStandbyPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_standby_power is invalid. Received: " + tag);
        }
        // Code 86 has the longest card_control tag. Its length has no effect, since the comparison
        // is plain String equality.
        case  86: {
          if ("layout/card_control_temperature_humidity_sensor_0".equals(tag)) {
            return new CardControlTemperatureHumiditySensorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_temperature_humidity_sensor is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/card_control_zigbee_repeater_0".equals(tag)) {
            return new CardControlZigbeeRepeaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_control_zigbee_repeater is invalid. Received: " + tag);
        }
        // Codes 88 to 93 are the card_home, card_list_text and card_scene layouts, matched by
        // exact tag like the control cards.
        case  88: {
          if ("layout/card_home_0".equals(tag)) {
            return new CardHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_home is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/card_list_text_0".equals(tag)) {
            return new CardListTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_list_text is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/card_list_text_check_0".equals(tag)) {
            return new CardListTextCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_list_text_check is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/card_scene_0".equals(tag)) {
            return new CardSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_scene is invalid. Received: " + tag);
        }
        // card_scene_close at 92 sits between card_scene at 91 and card_scene_line at 93. A
        // card_scene view given either neighbour's ID throws.
        case  92: {
          if ("layout/card_scene_close_0".equals(tag)) {
            return new CardSceneCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_scene_close is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/card_scene_line_0".equals(tag)) {
            return new CardSceneLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_scene_line is invalid. Received: " + tag);
        }
        // Codes 94 to 102 are the nine cmx_toolbar layouts. Trace: a view tagged
        // "layout/cmx_toolbar_no_bg_0" passed with R.layout.cmx_toolbar_no_bg reaches code 98 and
        // returns CmxToolbarNoBgBindingImpl. The same tag passed with
        // R.layout.cmx_toolbar_no_bg_back_button reaches code 99 and throws.
        case  94: {
          if ("layout/cmx_toolbar_0".equals(tag)) {
            return new CmxToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_toolbar is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/cmx_toolbar_add_scene_0".equals(tag)) {
            return new CmxToolbarAddSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_toolbar_add_scene is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/cmx_toolbar_control_tab_0".equals(tag)) {
            return new CmxToolbarControlTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_toolbar_control_tab is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/cmx_toolbar_home_tab_0".equals(tag)) {
            return new CmxToolbarHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_toolbar_home_tab is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/cmx_toolbar_no_bg_0".equals(tag)) {
            return new CmxToolbarNoBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_toolbar_no_bg is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/cmx_toolbar_no_bg_back_button_0".equals(tag)) {
            return new CmxToolbarNoBgBackButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_toolbar_no_bg_back_button is invalid. Received: " + tag);
        }
        // cmx_toolbar_no_bg_right_button at 100 and cmx_toolbar_right_button at 101 end alike.
        // Their tags differ in the middle, so equality still separates them.
        case  100: {
          if ("layout/cmx_toolbar_no_bg_right_button_0".equals(tag)) {
            return new CmxToolbarNoBgRightButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_toolbar_no_bg_right_button is invalid. Received: " + tag);
        }
        case  101: {
          if ("layout/cmx_toolbar_right_button_0".equals(tag)) {
            return new CmxToolbarRightButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_toolbar_right_button is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/cmx_toolbar_transparent_bg_0".equals(tag)) {
            return new CmxToolbarTransparentBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cmx_toolbar_transparent_bg is invalid. Received: " + tag);
        }
        // days_repeat is checked exactly like every grouped layout; the lack of a prefix has no
        // effect on the match.
        case  103: {
          if ("layout/days_repeat_0".equals(tag)) {
            return new DaysRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for days_repeat is invalid. Received: " + tag);
        }
        // Codes 104 to 146 are the fragment layouts. Their binding classes start with Fragment and
        // their expected tags start with "layout/fragment_".
        case  104: {
          if ("layout/fragment_account_delete_0".equals(tag)) {
            return new FragmentAccountDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_delete is invalid. Received: " + tag);
        }
        // fragment_account_delete_check at 105 extends the name of fragment_account_delete at 104.
        // As elsewhere, the shorter tag does not satisfy the longer one's case.
        case  105: {
          if ("layout/fragment_account_delete_check_0".equals(tag)) {
            return new FragmentAccountDeleteCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_delete_check is invalid. Received: " + tag);
        }
        // Three layouts carry account_info: activity_account_info at 1, this one at 106 and
        // recycler_account_info_item at 155. Each has its own tag, so a view from one passed with
        // another's ID throws.
        case  106: {
          if ("layout/fragment_account_info_0".equals(tag)) {
            return new FragmentAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/fragment_account_pw_0".equals(tag)) {
            return new FragmentAccountPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_pw is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/fragment_ble_register_init_0".equals(tag)) {
            return new FragmentBleRegisterInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ble_register_init is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/fragment_coach_0".equals(tag)) {
            return new FragmentCoachBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coach is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/fragment_coach_tab_0".equals(tag)) {
            return new FragmentCoachTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coach_tab is invalid. Received: " + tag);
        }
        // Codes 111 to 113 are the control tab fragments. fragment_control_tab at 112 is a prefix
        // of fragment_control_tab_item at 113, and equality keeps their tags apart.
        case  111: {
          if ("layout/fragment_control_favorite_tab_0".equals(tag)) {
            return new FragmentControlFavoriteTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_favorite_tab is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/fragment_control_tab_0".equals(tag)) {
            return new FragmentControlTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_tab is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/fragment_control_tab_item_0".equals(tag)) {
            return new FragmentControlTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_tab_item is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/fragment_hidden_0".equals(tag)) {
            return new FragmentHiddenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hidden is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/fragment_home_tab_0".equals(tag)) {
            return new FragmentHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
        }
        // Codes 116 to 130 are the fifteen fragment_one_pass layouts. Several differ only by a
        // trailing word: open_mode at 121 and open_mode_desp at 122, rssi at 124 and rssi_measure
        // at 125. Exact matching keeps each pair apart.
        case  116: {
          if ("layout/fragment_one_pass_check_pw_0".equals(tag)) {
            return new FragmentOnePassCheckPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_pass_check_pw is invalid. Received: " + tag);
        }
        // one_pass_home at 117 and one_pass_home_guest at 118 build different bindings. Passing
        // the guest view with the home ID throws here instead of returning the wrong binding.
        case  117: {
          if ("layout/fragment_one_pass_home_0".equals(tag)) {
            return new FragmentOnePassHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_pass_home is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/fragment_one_pass_home_guest_0".equals(tag)) {
            return new FragmentOnePassHomeGuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_pass_home_guest is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/fragment_one_pass_log_0".equals(tag)) {
            return new FragmentOnePassLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_pass_log is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/fragment_one_pass_notice_0".equals(tag)) {
            return new FragmentOnePassNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_pass_notice is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/fragment_one_pass_open_mode_0".equals(tag)) {
            return new FragmentOnePassOpenModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_pass_open_mode is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/fragment_one_pass_open_mode_desp_0".equals(tag)) {
            return new FragmentOnePassOpenModeDespBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_pass_open_mode_desp is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/fragment_one_pass_request_link_0".equals(tag)) {
            return new FragmentOnePassRequestLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_pass_request_link is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/fragment_one_pass_rssi_0".equals(tag)) {
            return new FragmentOnePassRssiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_pass_rssi is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/fragment_one_pass_rssi_measure_0".equals(tag)) {
            return new FragmentOnePassRssiMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_pass_rssi_measure is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/fragment_one_pass_set_pw_0".equals(tag)) {
            return new FragmentOnePassSetPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_pass_set_pw is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/fragment_one_pass_share_0".equals(tag)) {
            return new FragmentOnePassShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_pass_share is invalid. Received: " + tag);
        }
        // Codes 128 to 130 are the visit_pass fragments. Codes 40 and 41 are separate activity
        // layouts with similar names, each with its own case.
        case  128: {
          if ("layout/fragment_one_pass_visit_pass_0".equals(tag)) {
            return new FragmentOnePassVisitPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_pass_visit_pass is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/fragment_one_pass_visit_pass_master_0".equals(tag)) {
            return new FragmentOnePassVisitPassMasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_pass_visit_pass_master is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/fragment_one_pass_visit_pass_member_0".equals(tag)) {
            return new FragmentOnePassVisitPassMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_pass_visit_pass_member is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/fragment_product_info_0".equals(tag)) {
            return new FragmentProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_info is invalid. Received: " + tag);
        }
        // fragment_product_info_guest at 132 follows fragment_product_info at 131 by the same
        // pattern as the one_pass guest pair.
        case  132: {
          if ("layout/fragment_product_info_guest_0".equals(tag)) {
            return new FragmentProductInfoGuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_info_guest is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/fragment_product_map_0".equals(tag)) {
            return new FragmentProductMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_map is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/fragment_product_position_0".equals(tag)) {
            return new FragmentProductPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_position is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/fragment_product_prevent_open_time_0".equals(tag)) {
            return new FragmentProductPreventOpenTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_prevent_open_time is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/fragment_scene_detail_0".equals(tag)) {
            return new FragmentSceneDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scene_detail is invalid. Received: " + tag);
        }
        // fragment_sign_up at 137 is the shortest of five sign_up tags. This case accepts only
        // "layout/fragment_sign_up_0", so the email_auth, find_pw, set_pw and sns_auth tags go to
        // their own codes, 138 to 141.
        case  137: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/fragment_sign_up_email_auth_0".equals(tag)) {
            return new FragmentSignUpEmailAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_email_auth is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/fragment_sign_up_find_pw_0".equals(tag)) {
            return new FragmentSignUpFindPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_find_pw is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/fragment_sign_up_set_pw_0".equals(tag)) {
            return new FragmentSignUpSetPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_set_pw is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/fragment_sign_up_sns_auth_0".equals(tag)) {
            return new FragmentSignUpSnsAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_sns_auth is invalid. Received: " + tag);
        }
        // Codes 142 to 145 are the smart_ir_register fragments, numbered end, mapping, set, start
        // in name order like the rest of the table.
        case  142: {
          if ("layout/fragment_smart_ir_register_end_0".equals(tag)) {
            return new FragmentSmartIrRegisterEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_ir_register_end is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/fragment_smart_ir_register_mapping_0".equals(tag)) {
            return new FragmentSmartIrRegisterMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_ir_register_mapping is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/fragment_smart_ir_register_set_0".equals(tag)) {
            return new FragmentSmartIrRegisterSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_ir_register_set is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/fragment_smart_ir_register_start_0".equals(tag)) {
            return new FragmentSmartIrRegisterStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_ir_register_start is invalid. Received: " + tag);
        }
        // fragment_user_info at 146 is the last fragment code; preference layouts start at 147.
        case  146: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        // Codes 147 to 154 are the preference layouts. preference_switch_line2 and
        // preference_text_line1 keep their digits in the tag exactly as in the layout name.
        case  147: {
          if ("layout/preference_settings_account_0".equals(tag)) {
            return new PreferenceSettingsAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_settings_account is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/preference_settings_app_version_0".equals(tag)) {
            return new PreferenceSettingsAppVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_settings_app_version is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/preference_settings_license_0".equals(tag)) {
            return new PreferenceSettingsLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_settings_license is invalid. Received: " + tag);
        }
        case  150: {
          if ("layout/preference_settings_lock_0".equals(tag)) {
            return new PreferenceSettingsLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_settings_lock is invalid. Received: " + tag);
        }
        case  151: {
          if ("layout/preference_settings_logout_0".equals(tag)) {
            return new PreferenceSettingsLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_settings_logout is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/preference_settings_push_0".equals(tag)) {
            return new PreferenceSettingsPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_settings_push is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/preference_switch_line2_0".equals(tag)) {
            return new PreferenceSwitchLine2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_switch_line2 is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/preference_text_line1_0".equals(tag)) {
            return new PreferenceTextLine1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preference_text_line1 is invalid. Received: " + tag);
        }
        // Codes 155 to 186 are the recycler layouts, the last large group.
        case  155: {
          if ("layout/recycler_account_info_item_0".equals(tag)) {
            return new RecyclerAccountInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_account_info_item is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/recycler_add_space_item_0".equals(tag)) {
            return new RecyclerAddSpaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_add_space_item is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/recycler_air_quality_item_0".equals(tag)) {
            return new RecyclerAirQualityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_air_quality_item is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/recycler_call_log_item_0".equals(tag)) {
            return new RecyclerCallLogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_call_log_item is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/recycler_coach_item_0".equals(tag)) {
            return new RecyclerCoachItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_coach_item is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/recycler_device_sensor_item_0".equals(tag)) {
            return new RecyclerDeviceSensorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_device_sensor_item is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/recycler_edit_space_item_0".equals(tag)) {
            return new RecyclerEditSpaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_edit_space_item is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/recycler_edit_text_line1_item_0".equals(tag)) {
            return new RecyclerEditTextLine1ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_edit_text_line1_item is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/recycler_expandable_child_item_0".equals(tag)) {
            return new RecyclerExpandableChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_expandable_child_item is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/recycler_expandable_header_item_0".equals(tag)) {
            return new RecyclerExpandableHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_expandable_header_item is invalid. Received: " + tag);
        }
        // The onepass recycler layouts, 165 to 169, spell onepass as one word, unlike the one_pass
        // fragments and activities. The tag must follow that spelling, so
        // "layout/recycler_one_pass_log_0" would not match case 167.
        case  165: {
          if ("layout/recycler_onepass_access_key_share_item_0".equals(tag)) {
            return new RecyclerOnepassAccessKeyShareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_onepass_access_key_share_item is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/recycler_onepass_account_item_0".equals(tag)) {
            return new RecyclerOnepassAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_onepass_account_item is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/recycler_onepass_log_0".equals(tag)) {
            return new RecyclerOnepassLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_onepass_log is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/recycler_onepass_notice_0".equals(tag)) {
            return new RecyclerOnepassNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_onepass_notice is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/recycler_onepass_visit_pass_permission_item_0".equals(tag)) {
            return new RecyclerOnepassVisitPassPermissionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_onepass_visit_pass_permission_item is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/recycler_product_info_position_item_0".equals(tag)) {
            return new RecyclerProductInfoPositionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_product_info_position_item is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/recycler_reporter_card_item_0".equals(tag)) {
            return new RecyclerReporterCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_reporter_card_item is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/recycler_reporter_list_item_0".equals(tag)) {
            return new RecyclerReporterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_reporter_list_item is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/recycler_scene_list_item_0".equals(tag)) {
            return new RecyclerSceneListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_scene_list_item is invalid. Received: " + tag);
        }
        // Codes 174 to 178 are the section header and row layouts. recycler_section_row at 175 is
        // a prefix of the button, check and radio variants, and each of those passes only its own
        // case.
        case  174: {
          if ("layout/recycler_section_header_0".equals(tag)) {
            return new RecyclerSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_section_header is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/recycler_section_row_0".equals(tag)) {
            return new RecyclerSectionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_section_row is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/recycler_section_row_button_0".equals(tag)) {
            return new RecyclerSectionRowButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_section_row_button is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/recycler_section_row_check_0".equals(tag)) {
            return new RecyclerSectionRowCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_section_row_check is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/recycler_section_row_radio_0".equals(tag)) {
            return new RecyclerSectionRowRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_section_row_radio is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/recycler_smart_metering_item_0".equals(tag)) {
            return new RecyclerSmartMeteringItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_smart_metering_item is invalid. Received: " + tag);
        }
        // recycler_text at 180 is a prefix of five other tags, from
        // recycler_text_line1_right_image_item at 181 to
        // recycler_text_line3_left_icon_right_button_item at 185. Each of them fails the equality
        // here and passes only its own case.
        case  180: {
          if ("layout/recycler_text_0".equals(tag)) {
            return new RecyclerTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_text is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/recycler_text_line1_right_image_item_0".equals(tag)) {
            return new RecyclerTextLine1RightImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_text_line1_right_image_item is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/recycler_text_line2_0".equals(tag)) {
            return new RecyclerTextLine2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_text_line2 is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/recycler_text_line2_right_image_item_0".equals(tag)) {
            return new RecyclerTextLine2RightImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_text_line2_right_image_item is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/recycler_text_line3_item_0".equals(tag)) {
            return new RecyclerTextLine3ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_text_line3_item is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/recycler_text_line3_left_icon_right_button_item_0".equals(tag)) {
            return new RecyclerTextLine3LeftIconRightButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_text_line3_left_icon_right_button_item is invalid. Received: " + tag);
        }
        // recycler_view_with_empty at 186 and activity_recycler_view at 48 share words but are
        // separate keys, codes and classes.
        case  186: {
          if ("layout/recycler_view_with_empty_0".equals(tag)) {
            return new RecyclerViewWithEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view_with_empty is invalid. Received: " + tag);
        }
        // settings_line at 187 and tab_control_title at 188 close the switch. 188 is also the
        // number of puts in layoutCodes, so every stored code has a case.
        case  187: {
          if ("layout/settings_line_0".equals(tag)) {
            return new SettingsLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_line is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/tab_control_title_0".equals(tag)) {
            return new TabControlTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_control_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the code was not positive, that is, when layoutId is absent from
    // layoutCodes, because each case 1 to 188 either returns or throws. Example: a layout ID from
    // another module gives code 0, skips the tag read and ends here with null.
    return null;
  }

  /**
   * Turns a root view tag into a layout resource ID, the reverse of getDataBinder. A null tag and
   * an unknown tag both give 0, so callers cannot tell the two apart from the result. Example:
   * "layout/card_scene_line_0" gives R.layout.card_scene_line, while "layout/card_scene_line_1"
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key here, so the result would be 0 either way.
    // Checking first means a null tag never triggers initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block once; later calls reuse the filled map. The Integer result is null for an
    // unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so a missing key returns 0 instead of throwing
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id from InnerBrLookup: 0 gives "_all", 1 gives "login", 2
   * gives "settings". SparseArray.get returns null for any other id, such as 3 or -1, and that
   * null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers in a fixed order: the androidx base adapters mapper first, then
   * the one from the commonlibrary package. A new list holding new mapper instances is built on
   * every call, with capacity 2 matching the two adds. Layouts and variable ids belonging to those
   * mappers do not appear in this class's tables, so this class returns 0 or null for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.landario.commonlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Overload for a layout whose binding is built from several root views. It returns null for a
   * null or empty array; otherwise, when the layout is in layoutCodes, it checks only the first
   * view's tag. No case here constructs a binding from an array, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come before views[0] is read, which would otherwise throw an
    // ArrayIndexOutOfBoundsException for an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unmapped ID gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached after a passed tag check and for any unmapped layout, so no input produces a binding
    // from this overload.
    return null;
  }
  /**
   * Holds the names for variable ids 0 to 2 and is read only by convertBrIdToString. As a nested
   * static class it is initialized on first access, so the table is built the first time a name is
   * requested. Its capacity of 3 equals the number of puts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", the name data binding uses for a change to all properties. Ids 1 and
      // 2 are the only other names here, so any id above 2 has none.
      sKeys.put(0, "_all");
      sKeys.put(1, "login");
      sKeys.put(2, "settings");
    }
  }

  /**
   * Holds the map from tag string to layout resource ID behind getLayoutId. It is initialized when
   * getLayoutId first looks up a non-null tag, and the JVM runs the static block only once. The
   * initial capacity of 188 rounds up to 256 buckets with a resize threshold of 192 at the default
   * load factor of 0.75, so the 188 puts below fit without a resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(188);

    static {
      // Each key is the string that getDataBinder's case for the layout expects. Each value is the
      // R.layout ID that layoutCodes maps to that case's code. Example:
      // "layout/activity_account_info_0" maps to R.layout.activity_account_info, layoutCodes maps
      // that to 1, and case 1 accepts this same string.
      sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
      sKeys.put("layout/activity_account_link_0", R.layout.activity_account_link);
      sKeys.put("layout/activity_add_device_0", R.layout.activity_add_device);
      sKeys.put("layout/activity_add_scene_0", R.layout.activity_add_scene);
      sKeys.put("layout/activity_add_scene_detail_0", R.layout.activity_add_scene_detail);
      sKeys.put("layout/activity_add_scene_list_0", R.layout.activity_add_scene_list);
      sKeys.put("layout/activity_add_space_0", R.layout.activity_add_space);
      sKeys.put("layout/activity_aircon_0", R.layout.activity_aircon);
      sKeys.put("layout/activity_apart_complex_0", R.layout.activity_apart_complex);
      sKeys.put("layout/activity_apart_complex_webview_0", R.layout.activity_apart_complex_webview);
      sKeys.put("layout/activity_ble_lobby_check_0", R.layout.activity_ble_lobby_check);
      sKeys.put("layout/activity_ble_register_0", R.layout.activity_ble_register);
      sKeys.put("layout/activity_ble_register_branch_0", R.layout.activity_ble_register_branch);
      sKeys.put("layout/activity_ble_register_new_0", R.layout.activity_ble_register_new);
      sKeys.put("layout/activity_ble_register_normal_0", R.layout.activity_ble_register_normal);
      sKeys.put("layout/activity_blind_0", R.layout.activity_blind);
      sKeys.put("layout/activity_boiler_0", R.layout.activity_boiler);
      sKeys.put("layout/activity_call_log_0", R.layout.activity_call_log);
      sKeys.put("layout/activity_cctv_0", R.layout.activity_cctv);
      sKeys.put("layout/activity_coach_0", R.layout.activity_coach);
      sKeys.put("layout/activity_curtain_0", R.layout.activity_curtain);
      // The ds485 curtain has its own key. A lookup for "layout/activity_curtain_0" returns
      // R.layout.activity_curtain, never this entry, since HashMap keys match only on full string
      // equality.
      sKeys.put("layout/activity_curtain_ds485_0", R.layout.activity_curtain_ds485);
      sKeys.put("layout/activity_dimmer_light_0", R.layout.activity_dimmer_light);
      sKeys.put("layout/activity_edit_device_0", R.layout.activity_edit_device);
      sKeys.put("layout/activity_edit_space_0", R.layout.activity_edit_space);
      sKeys.put("layout/activity_emergency_0", R.layout.activity_emergency);
      sKeys.put("layout/activity_fan_0", R.layout.activity_fan);
      sKeys.put("layout/activity_fcu_0", R.layout.activity_fcu);
      sKeys.put("layout/activity_fragment_0", R.layout.activity_fragment);
      sKeys.put("layout/activity_hidden_0", R.layout.activity_hidden);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_light_0", R.layout.activity_light);
      sKeys.put("layout/activity_lock_timeout_0", R.layout.activity_lock_timeout);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // First step of the round trip traced at code 35: this key yields R.layout.activity_main.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_one_pass_0", R.layout.activity_one_pass);
      sKeys.put("layout/activity_one_pass_guest_door_0", R.layout.activity_one_pass_guest_door);
      sKeys.put("layout/activity_one_pass_pairing_0", R.layout.activity_one_pass_pairing);
      sKeys.put("layout/activity_one_pass_share_0", R.layout.activity_one_pass_share);
      sKeys.put("layout/activity_one_pass_visit_pass_master_0", R.layout.activity_one_pass_visit_pass_master);
      sKeys.put("layout/activity_one_pass_visit_pass_permission_0", R.layout.activity_one_pass_visit_pass_permission);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_password_door_0", R.layout.activity_password_door);
      sKeys.put("layout/activity_password_menu_0", R.layout.activity_password_menu);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_product_info_0", R.layout.activity_product_info);
      sKeys.put("layout/activity_qr_register_0", R.layout.activity_qr_register);
      sKeys.put("layout/activity_recycler_view_0", R.layout.activity_recycler_view);
      sKeys.put("layout/activity_reporter_0", R.layout.activity_reporter);
      sKeys.put("layout/activity_scene_detail_0", R.layout.activity_scene_detail);
      sKeys.put("layout/activity_scene_run_0", R.layout.activity_scene_run);
      sKeys.put("layout/activity_select_login_0", R.layout.activity_select_login);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_settings_license_0", R.layout.activity_settings_license);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_signup_qr_scan_0", R.layout.activity_signup_qr_scan);
      sKeys.put("layout/activity_smart_ir_0", R.layout.activity_smart_ir);
      sKeys.put("layout/activity_smart_ir_register_0", R.layout.activity_smart_ir_register);
      sKeys.put("layout/activity_standby_power_0", R.layout.activity_standby_power);
      sKeys.put("layout/activity_uc_call_0", R.layout.activity_uc_call);
      // The card_control keys run from here to card_control_zigbee_repeater, in the same order as
      // codes 61 to 87. The order of puts has no effect on lookups, because HashMap.get does not
      // depend on insertion order.
      sKeys.put("layout/card_control_air_sensor_0", R.layout.card_control_air_sensor);
      sKeys.put("layout/card_control_aircon_0", R.layout.card_control_aircon);
      sKeys.put("layout/card_control_boiler_0", R.layout.card_control_boiler);
      sKeys.put("layout/card_control_button_next_0", R.layout.card_control_button_next);
      sKeys.put("layout/card_control_curtain_0", R.layout.card_control_curtain);
      sKeys.put("layout/card_control_detect_sensor_0", R.layout.card_control_detect_sensor);
      sKeys.put("layout/card_control_dimmer_0", R.layout.card_control_dimmer);
      sKeys.put("layout/card_control_fan_0", R.layout.card_control_fan);
      sKeys.put("layout/card_control_favorite_0", R.layout.card_control_favorite);
      sKeys.put("layout/card_control_fcu_0", R.layout.card_control_fcu);
      sKeys.put("layout/card_control_gas_0", R.layout.card_control_gas);
      sKeys.put("layout/card_control_gas_lock_0", R.layout.card_control_gas_lock);
      sKeys.put("layout/card_control_induction_0", R.layout.card_control_induction);
      sKeys.put("layout/card_control_induction_lock_0", R.layout.card_control_induction_lock);
      sKeys.put("layout/card_control_light_0", R.layout.card_control_light);
      sKeys.put("layout/card_control_main_switch_0", R.layout.card_control_main_switch);
      sKeys.put("layout/card_control_oxygen_supply_0", R.layout.card_control_oxygen_supply);
      sKeys.put("layout/card_control_power_0", R.layout.card_control_power);
      sKeys.put("layout/card_control_sensor_0", R.layout.card_control_sensor);
      sKeys.put("layout/card_control_smart_ir_0", R.layout.card_control_smart_ir);
      sKeys.put("layout/card_control_smart_metering_0", R.layout.card_control_smart_metering);
      sKeys.put("layout/card_control_smart_outlet_0", R.layout.card_control_smart_outlet);
      sKeys.put("layout/card_control_smart_plug_0", R.layout.card_control_smart_plug);
      sKeys.put("layout/card_control_smart_plug_ir_0", R.layout.card_control_smart_plug_ir);
      sKeys.put("layout/card_control_standby_power_0", R.layout.card_control_standby_power);
      sKeys.put("layout/card_control_temperature_humidity_sensor_0", R.layout.card_control_temperature_humidity_sensor);
      sKeys.put("layout/card_control_zigbee_repeater_0", R.layout.card_control_zigbee_repeater);
      sKeys.put("layout/card_home_0", R.layout.card_home);
      sKeys.put("layout/card_list_text_0", R.layout.card_list_text);
      sKeys.put("layout/card_list_text_check_0", R.layout.card_list_text_check);
      sKeys.put("layout/card_scene_0", R.layout.card_scene);
      sKeys.put("layout/card_scene_close_0", R.layout.card_scene_close);
      sKeys.put("layout/card_scene_line_0", R.layout.card_scene_line);
      // Toolbar keys. A repeated key would replace the earlier value without error, so two layouts
      // must never share a tag string.
      sKeys.put("layout/cmx_toolbar_0", R.layout.cmx_toolbar);
      sKeys.put("layout/cmx_toolbar_add_scene_0", R.layout.cmx_toolbar_add_scene);
      sKeys.put("layout/cmx_toolbar_control_tab_0", R.layout.cmx_toolbar_control_tab);
      sKeys.put("layout/cmx_toolbar_home_tab_0", R.layout.cmx_toolbar_home_tab);
      sKeys.put("layout/cmx_toolbar_no_bg_0", R.layout.cmx_toolbar_no_bg);
      sKeys.put("layout/cmx_toolbar_no_bg_back_button_0", R.layout.cmx_toolbar_no_bg_back_button);
      sKeys.put("layout/cmx_toolbar_no_bg_right_button_0", R.layout.cmx_toolbar_no_bg_right_button);
      sKeys.put("layout/cmx_toolbar_right_button_0", R.layout.cmx_toolbar_right_button);
      sKeys.put("layout/cmx_toolbar_transparent_bg_0", R.layout.cmx_toolbar_transparent_bg);
      sKeys.put("layout/days_repeat_0", R.layout.days_repeat);
      // Fragment keys start here and run through fragment_user_info, matching codes 104 to 146.
      sKeys.put("layout/fragment_account_delete_0", R.layout.fragment_account_delete);
      sKeys.put("layout/fragment_account_delete_check_0", R.layout.fragment_account_delete_check);
      sKeys.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
      sKeys.put("layout/fragment_account_pw_0", R.layout.fragment_account_pw);
      sKeys.put("layout/fragment_ble_register_init_0", R.layout.fragment_ble_register_init);
      sKeys.put("layout/fragment_coach_0", R.layout.fragment_coach);
      sKeys.put("layout/fragment_coach_tab_0", R.layout.fragment_coach_tab);
      sKeys.put("layout/fragment_control_favorite_tab_0", R.layout.fragment_control_favorite_tab);
      sKeys.put("layout/fragment_control_tab_0", R.layout.fragment_control_tab);
      sKeys.put("layout/fragment_control_tab_item_0", R.layout.fragment_control_tab_item);
      sKeys.put("layout/fragment_hidden_0", R.layout.fragment_hidden);
      sKeys.put("layout/fragment_home_tab_0", R.layout.fragment_home_tab);
      sKeys.put("layout/fragment_one_pass_check_pw_0", R.layout.fragment_one_pass_check_pw);
      sKeys.put("layout/fragment_one_pass_home_0", R.layout.fragment_one_pass_home);
      sKeys.put("layout/fragment_one_pass_home_guest_0", R.layout.fragment_one_pass_home_guest);
      sKeys.put("layout/fragment_one_pass_log_0", R.layout.fragment_one_pass_log);
      sKeys.put("layout/fragment_one_pass_notice_0", R.layout.fragment_one_pass_notice);
      sKeys.put("layout/fragment_one_pass_open_mode_0", R.layout.fragment_one_pass_open_mode);
      sKeys.put("layout/fragment_one_pass_open_mode_desp_0", R.layout.fragment_one_pass_open_mode_desp);
      sKeys.put("layout/fragment_one_pass_request_link_0", R.layout.fragment_one_pass_request_link);
      sKeys.put("layout/fragment_one_pass_rssi_0", R.layout.fragment_one_pass_rssi);
      sKeys.put("layout/fragment_one_pass_rssi_measure_0", R.layout.fragment_one_pass_rssi_measure);
      sKeys.put("layout/fragment_one_pass_set_pw_0", R.layout.fragment_one_pass_set_pw);
      sKeys.put("layout/fragment_one_pass_share_0", R.layout.fragment_one_pass_share);
      sKeys.put("layout/fragment_one_pass_visit_pass_0", R.layout.fragment_one_pass_visit_pass);
      sKeys.put("layout/fragment_one_pass_visit_pass_master_0", R.layout.fragment_one_pass_visit_pass_master);
      sKeys.put("layout/fragment_one_pass_visit_pass_member_0", R.layout.fragment_one_pass_visit_pass_member);
      sKeys.put("layout/fragment_product_info_0", R.layout.fragment_product_info);
      sKeys.put("layout/fragment_product_info_guest_0", R.layout.fragment_product_info_guest);
      sKeys.put("layout/fragment_product_map_0", R.layout.fragment_product_map);
      sKeys.put("layout/fragment_product_position_0", R.layout.fragment_product_position);
      sKeys.put("layout/fragment_product_prevent_open_time_0", R.layout.fragment_product_prevent_open_time);
      sKeys.put("layout/fragment_scene_detail_0", R.layout.fragment_scene_detail);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sign_up_email_auth_0", R.layout.fragment_sign_up_email_auth);
      sKeys.put("layout/fragment_sign_up_find_pw_0", R.layout.fragment_sign_up_find_pw);
      sKeys.put("layout/fragment_sign_up_set_pw_0", R.layout.fragment_sign_up_set_pw);
      sKeys.put("layout/fragment_sign_up_sns_auth_0", R.layout.fragment_sign_up_sns_auth);
      sKeys.put("layout/fragment_smart_ir_register_end_0", R.layout.fragment_smart_ir_register_end);
      sKeys.put("layout/fragment_smart_ir_register_mapping_0", R.layout.fragment_smart_ir_register_mapping);
      sKeys.put("layout/fragment_smart_ir_register_set_0", R.layout.fragment_smart_ir_register_set);
      sKeys.put("layout/fragment_smart_ir_register_start_0", R.layout.fragment_smart_ir_register_start);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      // Preference keys, matching codes 147 to 154 and their cases.
      sKeys.put("layout/preference_settings_account_0", R.layout.preference_settings_account);
      sKeys.put("layout/preference_settings_app_version_0", R.layout.preference_settings_app_version);
      sKeys.put("layout/preference_settings_license_0", R.layout.preference_settings_license);
      sKeys.put("layout/preference_settings_lock_0", R.layout.preference_settings_lock);
      sKeys.put("layout/preference_settings_logout_0", R.layout.preference_settings_logout);
      sKeys.put("layout/preference_settings_push_0", R.layout.preference_settings_push);
      sKeys.put("layout/preference_switch_line2_0", R.layout.preference_switch_line2);
      sKeys.put("layout/preference_text_line1_0", R.layout.preference_text_line1);
      // Recycler keys. The onepass entries below use the one-word spelling, which must match the
      // recycler tags checked in getDataBinder exactly.
      sKeys.put("layout/recycler_account_info_item_0", R.layout.recycler_account_info_item);
      sKeys.put("layout/recycler_add_space_item_0", R.layout.recycler_add_space_item);
      sKeys.put("layout/recycler_air_quality_item_0", R.layout.recycler_air_quality_item);
      sKeys.put("layout/recycler_call_log_item_0", R.layout.recycler_call_log_item);
      sKeys.put("layout/recycler_coach_item_0", R.layout.recycler_coach_item);
      sKeys.put("layout/recycler_device_sensor_item_0", R.layout.recycler_device_sensor_item);
      sKeys.put("layout/recycler_edit_space_item_0", R.layout.recycler_edit_space_item);
      sKeys.put("layout/recycler_edit_text_line1_item_0", R.layout.recycler_edit_text_line1_item);
      sKeys.put("layout/recycler_expandable_child_item_0", R.layout.recycler_expandable_child_item);
      sKeys.put("layout/recycler_expandable_header_item_0", R.layout.recycler_expandable_header_item);
      sKeys.put("layout/recycler_onepass_access_key_share_item_0", R.layout.recycler_onepass_access_key_share_item);
      sKeys.put("layout/recycler_onepass_account_item_0", R.layout.recycler_onepass_account_item);
      sKeys.put("layout/recycler_onepass_log_0", R.layout.recycler_onepass_log);
      sKeys.put("layout/recycler_onepass_notice_0", R.layout.recycler_onepass_notice);
      sKeys.put("layout/recycler_onepass_visit_pass_permission_item_0", R.layout.recycler_onepass_visit_pass_permission_item);
      sKeys.put("layout/recycler_product_info_position_item_0", R.layout.recycler_product_info_position_item);
      sKeys.put("layout/recycler_reporter_card_item_0", R.layout.recycler_reporter_card_item);
      sKeys.put("layout/recycler_reporter_list_item_0", R.layout.recycler_reporter_list_item);
      sKeys.put("layout/recycler_scene_list_item_0", R.layout.recycler_scene_list_item);
      sKeys.put("layout/recycler_section_header_0", R.layout.recycler_section_header);
      sKeys.put("layout/recycler_section_row_0", R.layout.recycler_section_row);
      sKeys.put("layout/recycler_section_row_button_0", R.layout.recycler_section_row_button);
      sKeys.put("layout/recycler_section_row_check_0", R.layout.recycler_section_row_check);
      sKeys.put("layout/recycler_section_row_radio_0", R.layout.recycler_section_row_radio);
      sKeys.put("layout/recycler_smart_metering_item_0", R.layout.recycler_smart_metering_item);
      // "layout/recycler_text_0" maps only to R.layout.recycler_text. The longer
      // recycler_text_line keys after it are separate entries, and a lookup for one never returns
      // another's ID.
      sKeys.put("layout/recycler_text_0", R.layout.recycler_text);
      sKeys.put("layout/recycler_text_line1_right_image_item_0", R.layout.recycler_text_line1_right_image_item);
      sKeys.put("layout/recycler_text_line2_0", R.layout.recycler_text_line2);
      sKeys.put("layout/recycler_text_line2_right_image_item_0", R.layout.recycler_text_line2_right_image_item);
      sKeys.put("layout/recycler_text_line3_item_0", R.layout.recycler_text_line3_item);
      sKeys.put("layout/recycler_text_line3_left_icon_right_button_item_0", R.layout.recycler_text_line3_left_icon_right_button_item);
      sKeys.put("layout/recycler_view_with_empty_0", R.layout.recycler_view_with_empty);
      sKeys.put("layout/settings_line_0", R.layout.settings_line);
      // The last of 188 puts, matching layoutCodes and the switch. A new layout needs an entry
      // here, a code in layoutCodes and a case, or getLayoutId and getDataBinder return 0 or null
      // for it.
      sKeys.put("layout/tab_control_title_0", R.layout.tab_control_title);
    }
  }
}
