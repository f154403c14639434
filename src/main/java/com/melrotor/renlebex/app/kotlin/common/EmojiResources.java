package com.melrotor.renlebex.app.kotlin.common;

import java.util.LinkedHashMap;

public class EmojiResources {
    /**
     * LinkedHashMap keeps insertion order, so iterating this map yields tokens in the order they
     * are put below. Reordering the puts changes that order.
     */
    public static final LinkedHashMap<String, Integer> emojiResIds = new LinkedHashMap<String, Integer>();

    static {
        // Keys are the bracketed text tokens and values are the drawable resource ids. Putting an
        // existing key again replaces its id but keeps its original position. The map is filled
        // once, when the class is loaded.
        emojiResIds.put("[微笑]", 2131690613);
        emojiResIds.put("[憨笑]", 2131690581);
        emojiResIds.put("[偷笑]", 2131690610);
        emojiResIds.put("[呲牙]", 2131690567);
        emojiResIds.put("[开心]", 2131690588);
        emojiResIds.put("[害羞]", 2131690580);
        emojiResIds.put("[调皮]", 2131690609);
        emojiResIds.put("[发呆]", 2131690571);
        emojiResIds.put("[坏笑]", 2131690584);
        emojiResIds.put("[淘气]", 2131690607);
        emojiResIds.put("[鼓掌]", 2131690579);
        emojiResIds.put("[抠鼻]", 2131690589);
        emojiResIds.put("[流汗]", 2131690592);
        emojiResIds.put("[奋斗]", 2131690573);
        emojiResIds.put("[尴尬]", 2131690576);
        emojiResIds.put("[感动]", 2131690575);
        emojiResIds.put("[委屈]", 2131690612);
        emojiResIds.put("[笑哭]", 2131690616);
        emojiResIds.put("[难过]", 2131690597);
        emojiResIds.put("[流泪]", 2131690593);
        emojiResIds.put("[石化]", 2131690605);
        emojiResIds.put("[offer]", 2131690600);
        emojiResIds.put("[面试]", 2131690596);
        emojiResIds.put("[牛]", 2131690599);
        emojiResIds.put("[生病]", 2131690604);
        emojiResIds.put("[疑问]", 2131690618);
        emojiResIds.put("[不屑]", 2131690566);
        emojiResIds.put("[发怒]", 2131690572);
        emojiResIds.put("[捂脸]", 2131690615);
        emojiResIds.put("[惊恐]", 2131690586);
        emojiResIds.put("[酷]", 2131690590);
        emojiResIds.put("[钱]", 2131690602);
        emojiResIds.put("[抱拳]", 2131690565);
        emojiResIds.put("[困]", 2131690591);
        emojiResIds.put("[衰]", 2131690606);
        emojiResIds.put("[喝可乐]", 2131690583);
        emojiResIds.put("[晕]", 2131690619);
        emojiResIds.put("[等待]", 2131690570);
        emojiResIds.put("[惊吓]", 2131690587);
        emojiResIds.put("[挑眉]", 2131690608);
        emojiResIds.put("[呵呵]", 2131690582);
        emojiResIds.put("[晚安]", 2131690611);
        emojiResIds.put("[爱心]", 2131690564);
        emojiResIds.put("[心碎]", 2131690617);
        emojiResIds.put("[猫头]", 2131690594);
        emojiResIds.put("[狗头]", 2131690577);
        emojiResIds.put("[干杯]", 2131690574);
        emojiResIds.put("[玫瑰]", 2131690595);
        emojiResIds.put("[闹钟]", 2131690598);
        emojiResIds.put("[挥手]", 2131690585);
        emojiResIds.put("[握手]", 2131690614);
        emojiResIds.put("[赞]", 2131690620);
        emojiResIds.put("[勾引]", 2131690578);
        emojiResIds.put("[OK]", 2131690601);
        emojiResIds.put("[祈祷]", 2131690603);
    }
}
