/*
 * Empty callback interface the water report view model keeps as navigator.
 */
package com.obrodex.pedometr.ui.main.water.report

interface WaterReportNavigator
