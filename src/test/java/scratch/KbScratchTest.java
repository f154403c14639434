package scratch;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.lordera.keyboard.adpater.EmoticonsAdapter;
import com.lordera.keyboard.adpater.PageSetAdapter;
import com.lordera.keyboard.data.EmoticonEntity;
import com.lordera.keyboard.data.PageEntity;
import com.lordera.keyboard.data.PageSetEntity;
import com.lordera.keyboard.interfaces.EmoticonFilter;
import com.lordera.keyboard.widget.EmoticonPageView;
import com.lordera.keyboard.widget.EmoticonsEditText;
import com.lordera.keyboard.widget.EmoticonsFuncView;
import com.lordera.keyboard.widget.FuncLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KbScratchTest {
    @Test
    public void run() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        EmoticonsEditText et = new EmoticonsEditText(a);
        final List<String> seen = new ArrayList<>();
        et.addEmoticonFilter(new EmoticonFilter() {
            public void filter(EditText e, CharSequence t, int s, int b, int af) { seen.add(t + "@" + s + "/" + b + "/" + af); }
        });
        et.setText("ab");
        et.getText().insert(2, "[ok]");
        System.out.println("filter calls " + seen);
        LinearLayout root = new LinearLayout(a);
        root.setOrientation(LinearLayout.VERTICAL);
        FuncLayout fl = new FuncLayout(a, null);
        root.addView(et);
        root.addView(fl, new LinearLayout.LayoutParams(-1, 0));
        a.setContentView(root);
        View panel = new View(a);
        fl.addFuncView(2, panel);
        final List<String> st = new ArrayList<>();
        fl.addKeyBoardStatusListener(new FuncLayout.OnFuncKeyBoardListener() {
            public void onKeyboardPop(int h) { st.add("pop" + h); }
            public void onKeyboardClose() { st.add("close"); }
        });
        fl.setOnFuncChangeListener(k -> st.add("func" + k));
        fl.toggleFuncView(2, false, et);
        System.out.println("after toggle: panel=" + panel.getVisibility() + " fl=" + fl.getVisibility() + " key=" + fl.getCurrentFuncKey() + " " + st + " h=" + fl.getLayoutParams().height);
        fl.toggleFuncView(2, false, et);
        System.out.println("after 2nd toggle: panel=" + panel.getVisibility() + " only=" + fl.isOnlyShowSoftKeyboard() + " " + st);
        fl.hideAllFuncView();
        System.out.println("hidden fl=" + fl.getVisibility() + " " + st);

        List<EmoticonEntity> es = new ArrayList<>();
        for (int i = 0; i < 45; i++) { EmoticonEntity e = new EmoticonEntity(); e.setCode("[e" + i + "]"); e.setIconPath("" + android.R.drawable.star_on); es.add(e); }
        PageSetEntity set = new PageSetEntity.Builder<>().setRows(3).setColumns(7).setEntities(es).setMode(PageEntity.Mode.FOLLOW)
            .setPageViewFactory((container, position, page) -> {
                if (page.getView() == null) {
                    EmoticonPageView pv = new EmoticonPageView(container.getContext());
                    pv.setNumColumns(page.getColumns());
                    page.setView(pv);
                    EmoticonsAdapter<Object> ad = new EmoticonsAdapter<>(container.getContext(), page, (em, t, del) -> System.out.println("click " + (del ? "DEL" : ((EmoticonEntity) em).getContent())));
                    pv.getEmoticonsGridView().setAdapter(ad);
                }
                return page.getView();
            }).build();
        System.out.println("pages " + set.getPageCount());
        PageSetAdapter psa = new PageSetAdapter();
        psa.addPageSet(set);
        EmoticonsFuncView fv = new EmoticonsFuncView(a);
        fv.setOnIndicatorListener(new EmoticonsFuncView.OnEmoticonsPageViewListener() {
            public void emoticonSetChanged(PageSetEntity p) { System.out.println("set changed"); }
            public void playTo(int pos, PageSetEntity p) { System.out.println("playTo " + pos); }
            public void playBy(int o, int n, PageSetEntity p) { System.out.println("playBy " + o + "->" + n); }
        });
        root.addView(fv, new LinearLayout.LayoutParams(-1, 400));
        fv.setAdapter(psa);
        ShadowLooper.idleMainLooper();
        root.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 700, 1200);
        fv.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        root.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 700, 1200);
        EmoticonPageView pv = (EmoticonPageView) set.getPageEntityList().get(1).getView();
        GridView g = pv.getEmoticonsGridView();
        System.out.println("grid children " + g.getChildCount() + " count " + g.getAdapter().getCount());
        if (g.getChildCount() > 0) { g.getChildAt(0).performClick(); g.getChildAt(g.getChildCount() - 1).performClick(); }
    }
}
