package com.obrodex.pedometr.helpers

import android.content.ComponentName
import android.content.Intent

object Const {

    // Chart periods
    const val WEEK = "week"
    const val MONTH = "month"
    const val YEAR = "year"

    // Values OneParameterDialogFragment edits, passed as its "key" argument
    const val NEW_WEIGHT = "new_weight"
    const val WEIGHT = "weight"
    const val HEIGHT = "height"
    const val STEPS_GOAL = "steps_goal"
    const val DRINK_GOAL = "drink_goal"

    // LocalStorage key of the chosen vessel size in ml
    const val WATER_SELECTED = "water_selected"

    /**
     * Settings screens of phone makers that stop background apps unless the user allows them to
     * start on their own. MainActivity offers the first one the phone has.
     */
    val POWERMANAGER_INTENTS = arrayOf(
        component("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
        component("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
        component("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
        component("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
        component("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
        component("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
        component("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
        component("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
        component("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"),
        component("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
        component("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity"),
        component("com.htc.pitroad", "com.htc.pitroad.landingpage.activity.LandingPageActivity"),
        component("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity")
    )

    private fun component(packageName: String, className: String) =
        Intent().setComponent(ComponentName(packageName, className))
}
