// Stand-in for the app's chart library (MPAndroidChart under com.kz.renlebex.charting, not served): the chart's description; the app only switches it off.
package com.kz.renlebex.charting.components;

public class Description extends ComponentBase {
}
