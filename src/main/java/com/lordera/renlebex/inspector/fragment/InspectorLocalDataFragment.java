/*
 * Lists local inspector data and opens a detail screen for the tapped entry. loadData builds the
 * list on a background task: a JSON section from the intercepted API data, then a shared
 * preference section from the preference files. It replaces the adapter's items with that list.
 * onViewCreated wires the toolbar and item clicks, then loads. A successful result from request
 * code 1 reloads the list, and in JSON_DATA mode a save action flushes the JSON inspector's
 * pending tasks before going back.
 */
package com.lordera.renlebex.inspector.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ThreadUtils;
import com.lordera.renlebex.inspector.InspectorViewType;
import com.lordera.renlebex.inspector.KzInspector;
import com.lordera.renlebex.inspector.view.InspectorUniversalAdapter;
import com.lordera.renlebex.inspector.view.item.DBItem;
import com.lordera.renlebex.inspector.view.item.InspectorBaseItem;
import com.lordera.renlebex.inspector.view.item.JsonDataItem;
import com.lordera.renlebex.inspector.view.item.SPItem;
import com.lordera.renlebex.inspector.view.item.ViewTitleItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InspectorLocalDataFragment extends InspectorBaseListFragment {


    /**
     * Stores the view type's int value under param1; onViewCreated compares it with JSON_DATA to
     * decide whether to show the save action.
     */
    public static InspectorLocalDataFragment getInstance(InspectorViewType viewType) {
        Bundle bundle = new Bundle();
        bundle.putInt("param1", viewType.getValue());
        InspectorLocalDataFragment myFragment = new InspectorLocalDataFragment();
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    /**
     * Builds the list off the main thread and passes it to onSuccess, which replaces all adapter
     * items, so each call rebuilds the whole list instead of appending.
     */
    private void loadData() {
        ThreadUtils.f(new ThreadUtils.SimpleTask<List<InspectorBaseItem>>() {
            @Override
            public List<InspectorBaseItem> doInBackground() throws Throwable {
                List<InspectorBaseItem> infos = new ArrayList<>(10);
                // The JSON section, header included, is only listed when API interception is
                // enabled.
                if (KzInspector.get().isEnableInterceptApi()) {
                    //add json data
                    ViewTitleItem titleItemj = new ViewTitleItem("JSON");
                    infos.add(titleItemj);
                    // apiDataMap is a HashMap, so JSON entries come in no fixed order; a null or
                    // empty map leaves only the header. Each item gets the buffered text as data
                    // and the map key as key.
                    HashMap<String, StringBuffer> stringStringHashMap = KzInspector.get().getJsonInspector().apiDataMap;
                    if (stringStringHashMap != null && stringStringHashMap.size() > 0) {
                        Set<Map.Entry<String, StringBuffer>> entries = stringStringHashMap.entrySet();
                        for (Map.Entry<String, StringBuffer> entry : entries) {
                            Log.i("Inspector","json api name:"+entry.getKey());
                            JsonDataItem jsonDataItem = new JsonDataItem(entry.getValue().toString(),entry.getKey());
                            infos.add(jsonDataItem);
                        }
                    }
                }

                //显示SharePreference文件

                ViewTitleItem titleItem = new ViewTitleItem("sharePreference");
                infos.add(titleItem);
                // The shared preference header is added even when there are no files; each file
                // becomes an item labelled with its file name and holding the File itself.
                List<File> arrayList1 = KzInspector.get().getSharedPref().getSharedPrefFiles();
                for (int i = 0; i < arrayList1.size(); i++) {
                    SPItem item = new SPItem(arrayList1.get(i).getName(), arrayList1.get(i));
                    infos.add(item);
                }
                return infos;
            }

            @Override
            public void onSuccess(List<InspectorBaseItem> result) {
                getAdapter().setItems(result);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a successful return for request code 1 triggers a full reload
        // so changes made in the opened screen show up.
        if (resultCode == -1 && requestCode == 1) {
            loadData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getToolbar().setTitle("本地数据");

        if (getArguments()!=null){
            // Only JSON_DATA mode gets a save action, which runs the JSON inspector's blocked
            // tasks and clears them before leaving.
            if (getArguments().getInt("param1")==InspectorViewType.JSON_DATA.getValue()){
                //json data模式
                getToolbar().getMenu().add(-1,-1,0,"保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        KzInspector.get().getJsonInspector().runAllBlockTaskAndClear();
                        onBackPressed();
                        return true;
                    }
                });
            }
        }
        // Dispatches on item type, and each matching branch returns or is the last, so a click
        // opens at most one screen. DBItem passes its key and data, SPItem its descriptor,
        // JsonDataItem its key and data; all use the param1 argument key.
        getAdapter().setListener(new InspectorUniversalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, InspectorBaseItem bean) {
                Bundle bundle = new Bundle();
                if (bean instanceof DBItem) {
                    bundle.putInt("param1", ((DBItem) bean).key);
                    launch(InspectorDBFragment.class, (String) bean.data, bundle);
                    return;
                }
                if (bean instanceof SPItem) {
                    bundle.putSerializable("param1", ((SPItem) bean).descriptor);
                    launch(InspectorSPFragment.class, bundle);
                    return;
                }
                if (bean instanceof JsonDataItem) {
                    JsonDataItem jsonDataItem = (JsonDataItem) bean;
                    bundle.putString("param1", jsonDataItem.key);
                    launch(InspectorJsonViewFragment.class, jsonDataItem.data, bundle);
                }
            }
        });
        // Called after the click listener is set, so items are clickable as soon as they arrive.
        loadData();
    }
}
