/*
 * Maps bracketed emoji text tokens to their image resource IDs, kept as one shared static table
 * that is filled once, when the class is first loaded. Because it is a LinkedHashMap, iterating
 * over it gives the entries in the order they are put below, so any emoji panel built from it
 * shows them in that order.
 */
package com.melrotor.renlebex.app.kotlin.common;

import com.melrotor.renlebex.app.R;
import java.util.LinkedHashMap;

public class EmojiResources {
    /**
     * Public, static and mutable: every caller shares this one map, and a put from anywhere
     * changes it for all of them. Keys include the square brackets, so a lookup must pass the
     * whole token, for example "[OK]", and not the bare word.
     */
    public static final LinkedHashMap<String, Integer> emojiResIds = new LinkedHashMap<String, Integer>();

    static {
        // The 55 puts below run once, in order, when the class initializes. A duplicate key would
        // replace the earlier value but keep that key's first position in the iteration order.
        emojiResIds.put("[微笑]", R.mipmap.emoji_smile);
        emojiResIds.put("[憨笑]", R.mipmap.emoji_silly_smile);
        emojiResIds.put("[偷笑]", R.mipmap.emoji_snicker);
        emojiResIds.put("[呲牙]", R.mipmap.emoji_grin);
        emojiResIds.put("[开心]", R.mipmap.emoji_happy);
        emojiResIds.put("[害羞]", R.mipmap.emoji_shy);
        emojiResIds.put("[调皮]", R.mipmap.emoji_cheeky);
        emojiResIds.put("[发呆]", R.mipmap.emoji_daze);
        emojiResIds.put("[坏笑]", R.mipmap.emoji_smirk);
        emojiResIds.put("[淘气]", R.mipmap.emoji_naughty);
        emojiResIds.put("[鼓掌]", R.mipmap.emoji_applause);
        emojiResIds.put("[抠鼻]", R.mipmap.emoji_pick_nose);
        emojiResIds.put("[流汗]", R.mipmap.emoji_sweat);
        emojiResIds.put("[奋斗]", R.mipmap.emoji_strive);
        emojiResIds.put("[尴尬]", R.mipmap.emoji_awkward);
        emojiResIds.put("[感动]", R.mipmap.emoji_moved);
        emojiResIds.put("[委屈]", R.mipmap.emoji_wronged);
        emojiResIds.put("[笑哭]", R.mipmap.emoji_laugh_cry);
        emojiResIds.put("[难过]", R.mipmap.emoji_sad);
        emojiResIds.put("[流泪]", R.mipmap.emoji_tears);
        emojiResIds.put("[石化]", R.mipmap.emoji_petrified);
        // Keys are matched exactly and are case-sensitive, so "[offer]" and "[OK]" only match
        // those spellings.
        emojiResIds.put("[offer]", R.mipmap.emoji_offer);
        emojiResIds.put("[面试]", R.mipmap.emoji_interview);
        emojiResIds.put("[牛]", R.mipmap.emoji_awesome);
        emojiResIds.put("[生病]", R.mipmap.emoji_sick);
        emojiResIds.put("[疑问]", R.mipmap.emoji_question);
        emojiResIds.put("[不屑]", R.mipmap.emoji_disdain);
        emojiResIds.put("[发怒]", R.mipmap.emoji_angry);
        emojiResIds.put("[捂脸]", R.mipmap.emoji_facepalm);
        emojiResIds.put("[惊恐]", R.mipmap.emoji_terrified);
        emojiResIds.put("[酷]", R.mipmap.emoji_cool);
        emojiResIds.put("[钱]", R.mipmap.emoji_money);
        emojiResIds.put("[抱拳]", R.mipmap.emoji_fist_salute);
        emojiResIds.put("[困]", R.mipmap.emoji_sleepy);
        emojiResIds.put("[衰]", R.mipmap.emoji_unlucky);
        emojiResIds.put("[喝可乐]", R.mipmap.emoji_drink_cola);
        emojiResIds.put("[晕]", R.mipmap.emoji_dizzy);
        emojiResIds.put("[等待]", R.mipmap.emoji_waiting);
        emojiResIds.put("[惊吓]", R.mipmap.emoji_scared);
        emojiResIds.put("[挑眉]", R.mipmap.emoji_raised_brow);
        emojiResIds.put("[呵呵]", R.mipmap.emoji_hehe);
        emojiResIds.put("[晚安]", R.mipmap.emoji_good_night);
        emojiResIds.put("[爱心]", R.mipmap.emoji_heart);
        emojiResIds.put("[心碎]", R.mipmap.emoji_heartbreak);
        emojiResIds.put("[猫头]", R.mipmap.emoji_cat_head);
        emojiResIds.put("[狗头]", R.mipmap.emoji_doge);
        emojiResIds.put("[干杯]", R.mipmap.emoji_cheers);
        emojiResIds.put("[玫瑰]", R.mipmap.emoji_rose);
        emojiResIds.put("[闹钟]", R.mipmap.emoji_alarm_clock);
        emojiResIds.put("[挥手]", R.mipmap.emoji_wave);
        emojiResIds.put("[握手]", R.mipmap.emoji_handshake);
        emojiResIds.put("[赞]", R.mipmap.emoji_thumbs_up);
        emojiResIds.put("[勾引]", R.mipmap.emoji_beckon);
        emojiResIds.put("[OK]", R.mipmap.emoji_ok);
        emojiResIds.put("[祈祷]", R.mipmap.emoji_pray);
    }
}
