package mqtt.bussiness;

import com.melrotor.renlebex.app.base.App;

import java.util.HashMap;

/**
 * Lookup table from an emoticon's text, read from string resources, to a resource id.
 */
public class EmoticonsSources {
	/**
	 * Filled once by the static block when the class is first used. The map stays mutable, so a
	 * put from elsewhere is seen by every reader.
	 */
	public static final HashMap<String,Integer> emoticonsMap=new HashMap<String,Integer>();
	static{
		// Keys are resolved in the locale active at first use, and a later locale change does not
		// rebuild them. The App instance must exist before this class loads. If two resources had
		// the same text they would share one key, and the later put would win. HashMap keeps no
		// order, so iterating it does not follow this listing. getResources().getString and
		// getString on the App return the same string, so the two forms below are interchangeable.
		emoticonsMap.put(App.Companion.getInstance().getResources().getString(2131886659), 2131689583);
		emoticonsMap.put(App.Companion.getInstance().getResources().getString(2131886660), 2131689584);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886671), 2131689585);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886682), 2131689586);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886693), 2131689587);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886704), 2131689588);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886715), 2131689589);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886726), 2131689590);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886737), 2131689591);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886748), 2131689592);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886661), 2131689593);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886662), 2131689594);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886663), 2131689595);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886664), 2131689596);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886665), 2131689597);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886666), 2131689598);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886667), 2131689599);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886668), 2131689600);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886669), 2131689601);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886670), 2131689602);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886672), 2131689603);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886673), 2131689604);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886674), 2131689605);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886675), 2131689606);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886676), 2131689607);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886677), 2131689608);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886678), 2131689609);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886679), 2131689610);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886680), 2131689611);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886681), 2131689612);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886683), 2131689613);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886684), 2131689614);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886685), 2131689615);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886686), 2131689616);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886687), 2131689617);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886688), 2131689618);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886689), 2131689619);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886690), 2131689620);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886691), 2131689621);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886692), 2131689622);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886694), 2131689623);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886695), 2131689624);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886696), 2131689625);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886697), 2131689626);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886698), 2131689627);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886699), 2131689628);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886700), 2131689629);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886701), 2131689630);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886702), 2131689631);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886703), 2131689632);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886705), 2131689633);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886706), 2131689634);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886707), 2131689635);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886708), 2131689636);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886709), 2131689637);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886710), 2131689638);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886711), 2131689639);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886712), 2131689640);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886713), 2131689641);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886714), 2131689642);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886716), 2131689643);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886717), 2131689644);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886718), 2131689645);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886719), 2131689646);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886720), 2131689647);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886721), 2131689648);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886722), 2131689649);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886723), 2131689650);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886724), 2131689651);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886725), 2131689652);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886727), 2131689653);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886728), 2131689654);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886729), 2131689655);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886730), 2131689656);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886731), 2131689657);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886732), 2131689658);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886733), 2131689659);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886734), 2131689660);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886735), 2131689661);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886736), 2131689662);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886738), 2131689663);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886739), 2131689664);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886740), 2131689665);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886741), 2131689666);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886742), 2131689667);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886743), 2131689668);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886744), 2131689669);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886745), 2131689670);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886746), 2131689671);
		emoticonsMap.put(App.Companion.getInstance().getString(2131886747), 2131689672);
	}
}
