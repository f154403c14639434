/*
 * Holds one shared lookup table from emoticon code strings to the drawable ids of their images.
 * The codes are read from string resources, and the table is filled once in a static block when
 * the class first loads.
 */
package mqtt.bussiness;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;

import java.util.HashMap;

public class EmoticonsSources {
	/**
	 * Public and mutable. A lookup with a code that has no entry returns null. As a plain HashMap,
	 * its iteration order is not the order in which entries were put.
	 */
	public static final HashMap<String,Integer> emoticonsMap=new HashMap<String,Integer>();
	static{
		// Every key is read through App's instance, so that instance must be ready before this
		// class loads; if the call fails during loading, Java reports an
		// ExceptionInInitializerError and later uses of the class fail too.
		emoticonsMap.put(App.Companion.getInstance().getResources().getString(R.string.chat_emoticon_code_01), R.mipmap.chat_emoticon_01);
		// The first two entries read their text through getResources().getString, the rest through
		// the context's getString; both return the same resource text.
		emoticonsMap.put(App.Companion.getInstance().getResources().getString(R.string.chat_emoticon_code_02), R.mipmap.chat_emoticon_02);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_03), R.mipmap.chat_emoticon_03);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_04), R.mipmap.chat_emoticon_04);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_05), R.mipmap.chat_emoticon_05);
		// Keys come from resource text, so if two codes resolve to the same string the later put
		// overwrites the earlier one. For example, equal texts for codes 05 and 06 would leave
		// only image 06 reachable and the map with 89 entries.
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_06), R.mipmap.chat_emoticon_06);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_07), R.mipmap.chat_emoticon_07);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_08), R.mipmap.chat_emoticon_08);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_09), R.mipmap.chat_emoticon_09);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_10), R.mipmap.chat_emoticon_10);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_11), R.mipmap.chat_emoticon_11);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_12), R.mipmap.chat_emoticon_12);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_13), R.mipmap.chat_emoticon_13);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_14), R.mipmap.chat_emoticon_14);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_15), R.mipmap.chat_emoticon_15);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_16), R.mipmap.chat_emoticon_16);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_17), R.mipmap.chat_emoticon_17);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_18), R.mipmap.chat_emoticon_18);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_19), R.mipmap.chat_emoticon_19);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_20), R.mipmap.chat_emoticon_20);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_21), R.mipmap.chat_emoticon_21);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_22), R.mipmap.chat_emoticon_22);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_23), R.mipmap.chat_emoticon_23);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_24), R.mipmap.chat_emoticon_24);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_25), R.mipmap.chat_emoticon_25);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_26), R.mipmap.chat_emoticon_26);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_27), R.mipmap.chat_emoticon_27);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_28), R.mipmap.chat_emoticon_28);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_29), R.mipmap.chat_emoticon_29);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_30), R.mipmap.chat_emoticon_30);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_31), R.mipmap.chat_emoticon_31);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_32), R.mipmap.chat_emoticon_32);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_33), R.mipmap.chat_emoticon_33);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_34), R.mipmap.chat_emoticon_34);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_35), R.mipmap.chat_emoticon_35);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_36), R.mipmap.chat_emoticon_36);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_37), R.mipmap.chat_emoticon_37);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_38), R.mipmap.chat_emoticon_38);
		// Each line pairs a code string and an image with the same number. Adding an emoticon
		// takes a new string resource, a new mipmap and one more put here.
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_39), R.mipmap.chat_emoticon_39);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_40), R.mipmap.chat_emoticon_40);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_41), R.mipmap.chat_emoticon_41);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_42), R.mipmap.chat_emoticon_42);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_43), R.mipmap.chat_emoticon_43);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_44), R.mipmap.chat_emoticon_44);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_45), R.mipmap.chat_emoticon_45);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_46), R.mipmap.chat_emoticon_46);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_47), R.mipmap.chat_emoticon_47);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_48), R.mipmap.chat_emoticon_48);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_49), R.mipmap.chat_emoticon_49);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_50), R.mipmap.chat_emoticon_50);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_51), R.mipmap.chat_emoticon_51);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_52), R.mipmap.chat_emoticon_52);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_53), R.mipmap.chat_emoticon_53);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_54), R.mipmap.chat_emoticon_54);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_55), R.mipmap.chat_emoticon_55);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_56), R.mipmap.chat_emoticon_56);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_57), R.mipmap.chat_emoticon_57);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_58), R.mipmap.chat_emoticon_58);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_59), R.mipmap.chat_emoticon_59);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_60), R.mipmap.chat_emoticon_60);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_61), R.mipmap.chat_emoticon_61);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_62), R.mipmap.chat_emoticon_62);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_63), R.mipmap.chat_emoticon_63);
		// The texts are read once at class load and never refreshed, so a later change of resource
		// configuration does not alter these keys.
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_64), R.mipmap.chat_emoticon_64);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_65), R.mipmap.chat_emoticon_65);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_66), R.mipmap.chat_emoticon_66);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_67), R.mipmap.chat_emoticon_67);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_68), R.mipmap.chat_emoticon_68);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_69), R.mipmap.chat_emoticon_69);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_70), R.mipmap.chat_emoticon_70);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_71), R.mipmap.chat_emoticon_71);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_72), R.mipmap.chat_emoticon_72);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_73), R.mipmap.chat_emoticon_73);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_74), R.mipmap.chat_emoticon_74);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_75), R.mipmap.chat_emoticon_75);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_76), R.mipmap.chat_emoticon_76);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_77), R.mipmap.chat_emoticon_77);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_78), R.mipmap.chat_emoticon_78);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_79), R.mipmap.chat_emoticon_79);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_80), R.mipmap.chat_emoticon_80);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_81), R.mipmap.chat_emoticon_81);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_82), R.mipmap.chat_emoticon_82);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_83), R.mipmap.chat_emoticon_83);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_84), R.mipmap.chat_emoticon_84);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_85), R.mipmap.chat_emoticon_85);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_86), R.mipmap.chat_emoticon_86);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_87), R.mipmap.chat_emoticon_87);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_88), R.mipmap.chat_emoticon_88);
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_89), R.mipmap.chat_emoticon_89);
		// There are ninety puts in all, numbered 01 through 90 for both string and image, so the
		// map never holds more than ninety codes.
		emoticonsMap.put(App.Companion.getInstance().getString(R.string.chat_emoticon_code_90), R.mipmap.chat_emoticon_90);
	}
}
