/*
 * Shows one stored JSON entry in a full-screen JSON view and, when the inspector allows it, lets
 * the user save edits back. getLayoutView reads the entry's title from the arguments, loads its
 * text from the JSON inspector and binds it to the view. onViewCreated then uses that same title
 * for the toolbar and for the save action. The save action writes the edited content back under
 * that title and leaves the screen.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lordera.renlebex.inspector.KzInspector;
import com.lordera.renlebex.inspector.R;
import com.lordera.renlebex.inspector.view.InspectorJsonView;

import org.json.JSONArray;
import org.json.JSONObject;

public class InspectorJsonViewFragment extends InspectorBaseFragment {


    /**
     * Created fresh in getLayoutView; the save handler reads the edited JSON back from it and does
     * nothing if it is still null.
     */
    InspectorJsonView jsonView;

    /**
     * Key of the shown JSON entry, read from the arguments in getLayoutView and later used as
     * toolbar title and save key, so onViewCreated and saving rely on getLayoutView having run
     * first.
     */
    String title = "";

    @Override
    protected View getLayoutView() {
        jsonView = new InspectorJsonView(getContext());
        // -1 for width and height is MATCH_PARENT, so the view fills the fragment.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -1);
        jsonView.setLayoutParams(params);

        title = getArguments().getString("param_title");
        // Loads the stored JSON text for this title; the same title is the key later passed to
        // updateJsonData on save.
        String jsonData = KzInspector.get().getJsonInspector().getJsonData(title);
        jsonView.bindData(jsonData);
        jsonView.setBackgroundColor(getResources().getColor(R.color.inspector_main_bg));
        return jsonView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == -1) {
            String url = data.getStringExtra("value");
            if ("reset".equals(url)) {
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeSoftInput();
    }

    @Override
    protected boolean enableToolBar() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getToolbar().setTitle(title);

        // The save action is only added when modification is enabled; otherwise the screen just
        // displays the data.
        if (KzInspector.get().isEnableJsonDataModify()){
           getToolbar().getMenu().add(-1,-1,0,"保存").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
           getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
               @Override
               public boolean onMenuItemClick(MenuItem item) {
                    if (jsonView==null){
                        return true;
                    }
                    // The view exposes the edited content as an object or an array; each non-null
                    // one is written back as its string form, the array second, before going back.
                    JSONObject jsonObj = jsonView.getJsonObj();
                    JSONArray jsonArray = jsonView.getJsonArray();
                   if (jsonObj!=null){
                       Log.i("Inspector","when save update:"+jsonObj.toString());
                       KzInspector.get().getJsonInspector().updateJsonData(title,jsonObj.toString());
                   }
                   if (jsonArray!=null) {
                       KzInspector.get().getJsonInspector().updateJsonData(title,jsonArray.toString());
                   }
                   onBackPressed();
                   return true;
               }
           });
        }
    }

    @Override
    protected int getLayoutId() {
        //notUsed
        return 0;
    }
}
