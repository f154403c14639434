// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): the chart's legend; the app only switches it off.
package com.kz.renlebex.charting.components;

public class Legend extends ComponentBase {
}
