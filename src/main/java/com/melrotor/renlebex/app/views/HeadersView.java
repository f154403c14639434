/*
 * A row of up to three avatar views plus a hint text. setInfos and setUrls both first hide and
 * disable every avatar, then fill slots in order for the first min(list size, 3) entries, ignoring
 * the rest. infos holds the data last shown: setInfos keeps the caller's list itself, while
 * setUrls rebuilds it from the URLs.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.network.result.ApiUserPic;

import java.util.ArrayList;
import java.util.List;

public class HeadersView extends LinearLayout {

  private HeaderView headerOne, headerTwo, headerThree;
  TextView hintView;

  /**
   * setInfos stores the caller's list itself, and setUrls clears this list in place, so a list
   * passed earlier through setInfos is emptied.
   */
  List<ApiUserPic> infos = new ArrayList<>();

  /**
   * Slot order is the add order in initViews: user_pic_1, user_pic_2, user_pic_3.
   */
  private ArrayList<HeaderView> headerViews = new ArrayList<>();

  public HeadersView(Context context) {
    super(context);
    initViews(context);
  }

  public HeadersView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public HeadersView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }

  /**
   * resetHeaders sets this back to false and disables each avatar with it.
   */
  private boolean userPicClickable = false;

  private void resetHeaders() {
    userPicClickable = false;
    // Every slot starts hidden; only the slots filled by setInfos or setUrls become visible.
    for (HeaderView v : headerViews) {
      v.setVisibility(GONE);
      v.setEnabled(userPicClickable);
    }
  }

  private void initViews(Context context) {
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.layout_user_pics, this, true);
    headerOne = (HeaderView) findViewById(R.id.user_pic_1);
    headerTwo = (HeaderView) findViewById(R.id.user_pic_2);
    headerThree = (HeaderView) findViewById(R.id.user_pic_3);
    hintView = (TextView) findViewById(R.id.hint_more);
    headerViews.add(headerOne);
    headerViews.add(headerTwo);
    headerViews.add(headerThree);
    resetHeaders();
  }

  public void setHintText(String hint) {
    hintView.setText(hint);
  }

  public void setInfos(List<ApiUserPic> urlList) {
    // A null list is stored as is, so infos may be null afterwards; setUrls handles that case.
    infos = urlList;

    resetHeaders();

    if (urlList == null || urlList.size() == 0) {
      return;
    }
    for (int i = 0;
        i < (urlList.size() < headerViews.size() ? urlList.size() : headerViews.size());
        i++) {
      ApiUserPic pic = urlList.get(i);
      HeaderView view = headerViews.get(i);
      view.setUserPic(pic.getTiny(), pic.getvImg());
      view.setVisibility(VISIBLE);
    }
  }

  public void setUrls(List<String> urlList) {
    if (infos == null) {
      infos = new ArrayList<>();
    } else {
      infos.clear();
    }
    resetHeaders();
    if (urlList == null || urlList.size() == 0) {
      return;
    }
    for (int i = 0; i < (urlList.size() < headerViews.size() ? urlList.size() : headerViews.size());
        i++) {
      // Each shown URL becomes an ApiUserPic with only tiny set, so infos never holds more than
      // three entries.
      ApiUserPic pic = new ApiUserPic();
      pic.setTiny(urlList.get(i));
      infos.add(pic);
      HeaderView view = headerViews.get(i);
      view.setUrl(urlList.get(i));
      view.setVisibility(VISIBLE);
    }
  }

  public void setUserPicClickable(boolean b) {
    // Only stores the flag; the avatars' enabled state is not changed here.
    userPicClickable = b;
  }
}
