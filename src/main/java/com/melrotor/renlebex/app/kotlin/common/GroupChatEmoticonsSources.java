/*
 * Maps bracketed emoticon tokens to mipmap image resource ids. A static initializer fills the map
 * once, when the class is first loaded. Because it is a LinkedHashMap, iterating it yields the
 * tokens in the order they are put below, blank-line groups included. The field itself is final,
 * but the map stays mutable, so a put or remove anywhere changes it for every reader.
 */
package com.melrotor.renlebex.app.kotlin.common;

import com.melrotor.renlebex.app.R;

import java.util.LinkedHashMap;

public class GroupChatEmoticonsSources {
    /**
     * Keys include the square brackets and match exactly, letter case included. get("[OK]")
     * returns R.mipmap.new_expression_ok, while get("OK") or get("[ok]") returns null.
     */
    public final static LinkedHashMap<String, Integer> emoticonsMap = new LinkedHashMap<>();

    static {
        // The order of these puts is the map's iteration order. Putting an existing key again
        // replaces its resource id but keeps the key at its first position.
        emoticonsMap.put("[微笑]", R.mipmap.new_expression_weixiao);
        emoticonsMap.put("[憨笑]", R.mipmap.new_expression_hanxiao);
        emoticonsMap.put("[偷笑]", R.mipmap.new_expression_touxiao);
        emoticonsMap.put("[呲牙]", R.mipmap.new_expression_ciya);
        emoticonsMap.put("[开心]", R.mipmap.new_expression_kaixin);
        emoticonsMap.put("[害羞]", R.mipmap.new_expression_haixiu);
        emoticonsMap.put("[调皮]", R.mipmap.new_expression_tiaopi);
        emoticonsMap.put("[发呆]", R.mipmap.new_expression_fadai);
        emoticonsMap.put("[坏笑]", R.mipmap.new_expression_huaixiao);
        emoticonsMap.put("[淘气]", R.mipmap.new_expression_taoqi);
        emoticonsMap.put("[鼓掌]", R.mipmap.new_expression_guzhang);
        emoticonsMap.put("[抠鼻]", R.mipmap.new_expression_koubi);
        emoticonsMap.put("[流汗]", R.mipmap.new_expression_liuhan);
        emoticonsMap.put("[奋斗]", R.mipmap.new_expression_fendou);
        emoticonsMap.put("[尴尬]", R.mipmap.new_expression_ganga);
        emoticonsMap.put("[感动]", R.mipmap.new_expression_gandong);
        emoticonsMap.put("[委屈]", R.mipmap.new_expression_weiqu);
        emoticonsMap.put("[笑哭]", R.mipmap.new_expression_xiaoku);
        emoticonsMap.put("[难过]", R.mipmap.new_expression_nanguo);
        emoticonsMap.put("[流泪]", R.mipmap.new_expression_liulei);
        emoticonsMap.put("[石化]", R.mipmap.new_expression_shihua);

        // Keys are not normalised for case, so "[offer]" must be written in lower case and "[OK]"
        // in upper case to be found.
        emoticonsMap.put("[offer]", R.mipmap.new_expression_offer);
        emoticonsMap.put("[面试]", R.mipmap.new_expression_mianshi);
        emoticonsMap.put("[牛]", R.mipmap.new_expression_niu);
        emoticonsMap.put("[生病]", R.mipmap.new_expression_shengbing);
        emoticonsMap.put("[疑问]", R.mipmap.new_expression_yiwen);

        emoticonsMap.put("[不屑]", R.mipmap.new_expression_buxie);
        emoticonsMap.put("[发怒]", R.mipmap.new_expression_fanu);
        emoticonsMap.put("[捂脸]", R.mipmap.new_expression_wulian);
        emoticonsMap.put("[惊恐]", R.mipmap.new_expression_jingkong);
        emoticonsMap.put("[酷]", R.mipmap.new_expression_ku);

        emoticonsMap.put("[钱]", R.mipmap.new_expression_qian);
        emoticonsMap.put("[抱拳]", R.mipmap.new_expression_baoquan);
        emoticonsMap.put("[困]", R.mipmap.new_expression_kun);
        emoticonsMap.put("[衰]", R.mipmap.new_expression_shuai);
        emoticonsMap.put("[喝可乐]", R.mipmap.new_expression_hekele);
        emoticonsMap.put("[晕]", R.mipmap.new_expression_yun);
        emoticonsMap.put("[等待]", R.mipmap.new_expression_dengdai);
        emoticonsMap.put("[惊吓]", R.mipmap.new_expression_jingxia);
        emoticonsMap.put("[挑眉]", R.mipmap.new_expression_tiaomei);
        emoticonsMap.put("[呵呵]", R.mipmap.new_expression_hehe);
        emoticonsMap.put("[晚安]", R.mipmap.new_expression_wanan);

        emoticonsMap.put("[爱心]", R.mipmap.new_expression_aixin);
        emoticonsMap.put("[心碎]", R.mipmap.new_expression_xinsui);
        emoticonsMap.put("[猫头]", R.mipmap.new_expression_maotou);
        emoticonsMap.put("[狗头]", R.mipmap.new_expression_goutou);
        emoticonsMap.put("[干杯]", R.mipmap.new_expression_ganbei);
        emoticonsMap.put("[玫瑰]", R.mipmap.new_expression_meigui);
        emoticonsMap.put("[闹钟]", R.mipmap.new_expression_naozhong);
        emoticonsMap.put("[挥手]", R.mipmap.new_expression_huishou);
        emoticonsMap.put("[握手]", R.mipmap.new_expression_woshou);
        emoticonsMap.put("[赞]", R.mipmap.new_expression_zan);
        emoticonsMap.put("[勾引]", R.mipmap.new_expression_gouyin);
        emoticonsMap.put("[OK]", R.mipmap.new_expression_ok);
        // This is the last entry, so it comes last when the map is iterated, and new tokens added
        // below it will follow it.
        emoticonsMap.put("[祈祷]", R.mipmap.new_expression_qidao);



    }

}
