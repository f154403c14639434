/*
 * Builds the emoticon keyboard pages and renders emoticon codes in text views. The
 * addPageSetEntity variants turn an emoticon map into EmoticonEntity lists, wrap them in a
 * PageSetEntity whose page factory makes grid views bound to EmoticonsAdapter, and add it to a
 * PageSetAdapter. A cell click goes through the display listener to an EmoticonClickListener, such
 * as the one from getEmoticonClickListener, which inserts the code into an EditText or sends a
 * delete key. For display, applyEmoticonSpan spans codes through CustomEmoticonFilter and then
 * swaps URL spans for ones routed to PushRouter.
 */
package mqtt.bussiness.utils;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.push.PushRouter;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.BaseConfig;
import com.melrotor.renlebex.app.kotlin.common.EmojiResources;
import com.lordera.keyboard.adpater.EmoticonsAdapter;
import com.lordera.keyboard.adpater.PageSetAdapter;
import com.lordera.keyboard.data.EmoticonEntity;
import com.lordera.keyboard.data.PageEntity;
import com.lordera.keyboard.data.PageSetEntity;
import com.lordera.keyboard.utils.ImageLoader;
import com.lordera.keyboard.utils.KeyboardUtil;
import com.lordera.keyboard.widget.EmoticonPageView;
import com.lordera.keyboard.widget.EmoticonsEditText;

import com.lordera.keyboard.interfaces.EmoticonClickListener;
import com.lordera.keyboard.interfaces.EmoticonDisplayListener;
import com.lordera.keyboard.interfaces.PageViewFactory;

import util.screen.ScreenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EmoticonUtils {
    /**
     * Adds a new filter instance, which reads the shared static emoticon map.
     */
    public static void initEmoticonsEditText(EmoticonsEditText editText) {
        editText.addEmoticonFilter(new CustomEmoticonFilter());
    }

    /**
     * Returns an adapter holding one page set built from the shared emoticon map.
     */
    public static PageSetAdapter getAdapter(EmoticonClickListener listener) {
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        addPageSetEntity(pageSetAdapter, listener);
        return pageSetAdapter;
    }


    /**
     * Pages of 3 rows by 7 columns from the shared map. Spacing 0 leaves the grid's default
     * spacing, because the factory sets only positive values.
     */
    public static void addPageSetEntity(PageSetAdapter pageSetAdapter, EmoticonClickListener listener) {
        PageSetEntity emoticonPageSetEntity
                = new PageSetEntity.Builder<>()
                .setRows(3)
                .setColumns(7)
                .setEntities(ParseQqData(CustomEmoticonFilter.emoticonsMap))
                .setPageViewFactory(EmoticonUtils.getEmoticonPageViewInstantiateItem(getEmoticonDisplayListener(
                        listener, BaseConfig.flag), 0, 0))
                .setMode(PageEntity.Mode.FOLLOW)
                .build();
        pageSetAdapter.addPageSet(emoticonPageSetEntity);
    }

    /**
     * 群聊弹出窗口的表情
     */
    public static void addPageSetEntityForGroupChatPopup(PageSetAdapter pageSetAdapter, EmoticonClickListener listener) {
        // Uses the list with placeholders from ParseGroupChatPopupEmojiList, built for the same 7
        // columns and 3 rows, with 9 dp vertical and 10 dp horizontal spacing.
        PageSetEntity emoticonPageSetEntity
                = new PageSetEntity.Builder<>()
                .setRows(3)
                .setColumns(7)
                .setEntities(ParseGroupChatPopupEmojiList(EmojiResources.emojiResIds, 7, 3))
                .setPageViewFactory(EmoticonUtils.getEmoticonPageViewInstantiateItem(getEmoticonDisplayListener(
                        listener, BaseConfig.flag), 9, 10))
                .setMode(PageEntity.Mode.GONE)
                .build();
        pageSetAdapter.addPageSet(emoticonPageSetEntity);
    }

    public static void addPageSetEntityOnePageShow(PageSetAdapter pageSetAdapter, EmoticonClickListener listener) {
        // 7 columns by 8 rows gives 56 cells per page, with 22 dp spacing each way.
        PageSetEntity entity = new PageSetEntity.Builder<>().setColumns(7).setRows(8)
                .setEntities(ParseQqData(CustomEmoticonFilter.emoticonsMap))
                .setPageViewFactory(EmoticonUtils.getEmoticonPageViewInstantiateItem(getEmoticonDisplayListener(
                        listener,
                        BaseConfig.flag), 22, 22))
                .setMode(PageEntity.Mode.GONE)//不显示indicator
                .build();
        pageSetAdapter.addPageSet(entity);
    }

    /**
     * 把表情资源map转成表情实体列表
     */
    public static ArrayList<EmoticonEntity> ParseQqData(HashMap<String, Integer> emoticonsMap) {
        // An empty map gives null, not an empty list. Entries follow the HashMap's iteration
        // order, which is not insertion order.
        Iterator<Map.Entry<String, Integer>> entries = emoticonsMap.entrySet().iterator();
        if (!entries.hasNext()) {
            return null;
        }
        ArrayList<EmoticonEntity> emoticonList = new ArrayList();
        while (entries.hasNext()) {
            Map.Entry<String, Integer> entry = entries.next();
            String key = entry.getKey();
            Integer value = entry.getValue();
            EmoticonEntity emoticonEntity = new EmoticonEntity();
            emoticonEntity.setCode(key);
            // The drawable resource id is stored as its decimal string in the icon path.
            emoticonEntity.setIconPath(value + "");
            emoticonList.add(emoticonEntity);
        }
        return emoticonList;
    }

    /**
     * @param emoticonsMap，表情资源map
     * @param columnNum                            ，每一页表情的列数
     * @param rowNum                               ，每一页表情的行数
     */
    public static ArrayList<EmoticonEntity> ParseGroupChatPopupEmojiList(HashMap<String, Integer> emoticonsMap, int columnNum, int rowNum) {
        // Returns null for an empty map, like ParseQqData.
        Iterator<Map.Entry<String, Integer>> entries = emoticonsMap.entrySet().iterator();
        if (!entries.hasNext()) {
            return null;
        }
        ArrayList<EmoticonEntity> emoticonList = new ArrayList();
        int j = 0;
        //代表当前为第几页
        int n = 0;
        //该页做多展示的个数
        int max = columnNum * rowNum * n;
        //根据最多展示的个数计算出最后展示的页数是多少
        int m = (int) Math.ceil(emoticonsMap.size() / ((double) columnNum * rowNum - 1));
        //计算如果按照最后一页展示的个数*每页的最大个数即为方法获得最大展示表情的个数，也即该表情全部展示在第1至m页的个数
        int d = (int) Math.ceil((emoticonsMap.size() + m) / ((double) columnNum * rowNum - 1));
        int cliseIndex = d * 0 + columnNum * 1 - 1;
        while (entries.hasNext()) {
            // max starts at 0, so the first entry moves the count to page 1, with max 21 for 7x3
            // and cliseIndex (0*3+1)*7-1 = 6. Page n's entries end when j reaches
            // columnNum*rowNum*n.
            if (j > max - 1) {
                n++;
                max = columnNum * rowNum * n;
                // j counts map entries only, not the n-1 placeholders before page n, so the end of
                // page n's first row is entry ((n-1)*rowNum+1)*columnNum-n. With 7x3, n=2 gives
                // (3+1)*7-2=26, which lands in list slot 27, the end of page 2's first row (21..27).
                cliseIndex = ((n - 1) * rowNum + 1) * columnNum - n;
            }
            Map.Entry<String, Integer> entry = entries.next();
            String key = entry.getKey();
            Integer value = entry.getValue();
            //表情表情删除按钮占位
            if (j == cliseIndex) {
                EmoticonEntity pools = new EmoticonEntity();
                pools.setCode("关闭");
                pools.setIconPath(R.drawable.emoji_none + "");
                emoticonList.add(pools);
            }
            EmoticonEntity emoticonEntity = new EmoticonEntity();
            emoticonEntity.setCode(key);
            emoticonEntity.setIconPath(value + "");
            emoticonList.add(emoticonEntity);
            j++;
        }
        return emoticonList;
    }

    /**
     * qq 表情
     */
    public static EmoticonDisplayListener<Object> getEmoticonDisplayListener(
            final EmoticonClickListener emoticonClickListener, final int flag) {
        return new EmoticonDisplayListener<Object>() {
            @Override
            public void onBindView(final int position, ViewGroup parent, EmoticonsAdapter.ViewHolder viewHolder,
                                   final Object object, final boolean isDelBtn) {
                // The cell object is cast before the checks. A delete cell may carry null, and any
                // other null cell is left unbound.
                final EmoticonEntity emoticon = (EmoticonEntity) object;
                if (emoticon == null && !isDelBtn) {
                    return;
                }
                viewHolder.background.setBackgroundResource(R.drawable.bg_emoticon);
                if (isDelBtn) {
                    viewHolder.icon.setImageResource(R.drawable.ic_delete);
                } else {
                    try {
                        // The icon path is the string stored by the parser methods above. A load
                        // failure is only printed.
                        ImageLoader.with(viewHolder.icon.getContext()).load(emoticon.getIconPath(), viewHolder.icon);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // The listener is set again on every bind, so it reports the entity for the
                // current position. For the delete cell, emoticon may be null and isDelBtn is
                // true.
                viewHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (emoticonClickListener != null) {
                            emoticonClickListener.onEmoticonClick(emoticon, flag, isDelBtn);
                        }
                    }
                });
            }
        };
    }

    public static PageViewFactory<PageEntity> getEmoticonPageViewInstantiateItem(
            final Class clazz,
            final EmoticonClickListener emoticonClickListener,
            final EmoticonDisplayListener<Object> emoticonDisplayListener,
            final int verticalSpace,
            final int horizontalSpace) {
        return new PageViewFactory<PageEntity>() {
            @Override
            public View instantiateItem(ViewGroup container, int position, PageEntity pageEntity) {
                // The view is created once per PageEntity and stored on it. Later calls return
                // that stored view, so spacing and adapter are fixed when the view is first made.
                if (pageEntity.getView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                    // Spacing is given in dp and converted to px. Zero or negative values keep the
                    // grid defaults.
                    if (verticalSpace > 0) {
                        pageView.setVerticalSpacing(ScreenUtils.dipToPx(container.getContext(), verticalSpace));
                    }
                    if (horizontalSpace > 0) {
                        pageView.setHorizontalSpacing(ScreenUtils.dipToPx(container.getContext(), horizontalSpace));
                    }
                    pageView.setNumColumns(pageEntity.getColumns());
                    pageEntity.setView(pageView);

                    // If adapter setup throws, the error is printed and the page view is still
                    // returned with no adapter.
                    try {
                        EmoticonsAdapter mEmoticonsAdapter = new EmoticonsAdapter<>(container.getContext(), pageEntity,
                                emoticonClickListener);
                        if (emoticonDisplayListener != null) {
                            mEmoticonsAdapter.setOnDisPlayListener(emoticonDisplayListener);
                        }
                        pageView.getEmoticonsGridView().setAdapter(mEmoticonsAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return pageEntity.getView();
            }
        };
    }

    /**
     * 适用QQ表情
     */
    public static PageViewFactory<PageEntity> getEmoticonPageViewInstantiateItem(
            final EmoticonDisplayListener<Object> emoticonDisplayListener, int verticalSpace, int horizontalSpace) {
        // Gives the adapter no click listener, so cell clicks reach the caller only through the
        // display listener's root click handler.
        return getEmoticonPageViewInstantiateItem(EmoticonsAdapter.class, null, emoticonDisplayListener, verticalSpace, horizontalSpace);
    }

    public static void dealDeleteClick(EditText editText) {
        // Sends only a key-down for DEL, so the EditText acts as if backspace were pressed at the
        // cursor.
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);
    }

    /**
     * 替换表情
     */
    public static void applyEmoticonSpan(TextView textView, String content) {
        // Empty or null content hides the view instead of showing blank text.
        if (TextUtils.isEmpty(content)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        // content and the builder hold the same characters, so match offsets taken from content
        // line up with the builder.
        Spannable unicodeString = CustomEmoticonFilter.spannableFilter(
                textView.getContext(),
                spannable,
                content,
                KeyboardUtil.getEmoticonSize(textView));
        textView.setText(unicodeString);
        // Runs after setText because it rebuilds the text from what the view now holds.
        setClickEvent(textView);
    }


    public static void applyEmoticonSpan(TextView textView, Spannable content) {
        if (TextUtils.isEmpty(content)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // The builder copies content's characters and its existing spans, so URL spans in the
        // input reach setClickEvent.
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        Spannable unicodeString = CustomEmoticonFilter.spannableFilter(
                textView.getContext(),
                spannable,
                content,
                KeyboardUtil.getEmoticonSize(textView));
        textView.setText(unicodeString);
        setClickEvent(textView);
    }

    public static EmoticonClickListener getEmoticonClickListener(final EditText editText) {

        return new EmoticonClickListener() {
            @Override
            public void onEmoticonClick(Object emoticon, int actionType, boolean isDelBtn) {

                // The delete button becomes a backspace key event instead of a direct edit of the
                // text.
                if (isDelBtn) {
                    EmoticonUtils.dealDeleteClick(editText);
                } else {
                    if (emoticon == null) {
                        return;
                    }
                    String content = null;
                    if (emoticon instanceof EmoticonEntity) {
                        content = ((EmoticonEntity) emoticon).getCode();
                    }

                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    // The code is inserted as text at the selection start. It shows as an image
                    // only if the field has an emoticon filter such as CustomEmoticonFilter.
                    int index = editText.getSelectionStart();
                    // emoticon picker
                    Editable editable = editText.getText();
                    editable.insert(index, content);
                }
            }
        };
    }

    //自动将链接设置成可点击
    private static void setClickEvent(TextView textView) {
        CharSequence text = textView.getText();
        int ends = text.length();

        // Span positions are read from this copy, while the changes go into the builder made from
        // the same text.
        Spannable sp = new SpannableString(text);
        URLSpan[] urls = sp.getSpans(0, ends, URLSpan.class);

        SpannableStringBuilder style = new SpannableStringBuilder(text);
        for (URLSpan url : urls) {
            style.removeSpan(url);
            String clickStr = url.getURL();

            // Each URLSpan is replaced over the same range by a span that sends its URL to
            // PushRouter.handleScheme when clicked. Only URL spans already in the text are
            // converted.
            style.setSpan(new MyURLSpan(url.getURL()), sp.getSpanStart(url), sp.getSpanEnd(url),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(style);
    }

    private static class MyURLSpan extends ClickableSpan {
        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            PushRouter.handleScheme(mUrl);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps ClickableSpan's default link colour and underline.
            super.updateDrawState(ds);

        }
    }
}
