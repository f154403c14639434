/*
 * Base presenter for search screens that keeps each user's search history as SearchHistory rows in
 * the app's LiteOrm database. Subclasses supply the remote search and the history loading. This
 * class records a searched word, clears one search type's history and then reloads it through the
 * subclass, and asks the server to create a company or position by name. History writes run on the
 * io scheduler, while clearing deletes on the calling thread.
 */
package com.melrotor.renlebex.app.module.activity.search;

import android.widget.Toast;

import com.mitera.orm.library.LiteOrm;
import com.mitera.orm.library.db.assit.QueryBuilder;
import com.mitera.orm.library.db.assit.WhereBuilder;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.iview.ISearchView;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallBack;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.SearchHistory;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseSearchPresenter extends BasePresenter<ISearchView> {
    /**
     * Fetched once in the constructor from the App instance and shared with subclasses in this
     * package, which run their history queries on it.
     */
    LiteOrm database;
    //公司搜索
    protected long companyId = 0;
    /**
     * Sent as the company key when SimpleSearchPresenter runs a department search. If nothing sets
     * them before that search, the defaults are sent.
     */
    protected String encCompanyId = "";

    public BaseSearchPresenter() {
        database = App.Companion.get().getDatabase();
    }

    public abstract void requestSearchResult(final String query, final int searchType, String city);

    public abstract void loadSearchHistory(final int searchType);

    /**
     * Records the word with searchId 0.
     */
    public void restoreSearchHistory(String searchWord, int searchType) {
        restoreSearchHistory(searchWord, searchType, 0);
    }

    /**
     * Matches on word and user only, so searching the same word under another type reuses that row
     * and overwrites its type, time and searchId. When several rows match, only the first one
     * returned is touched.
     */
    public void restoreSearchHistory(final String searchWord, final int searchType, final long searchId) {

        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                QueryBuilder<SearchHistory> builder = new QueryBuilder<>(SearchHistory.class);
                builder.where("searchWord=? AND userId=?", new Object[]{searchWord, UserManagerV2.INSTANCE.getUserId()});
                ArrayList<SearchHistory> list = database.query(builder);
                // There is no row for this word yet, so a new row is stamped with the current time
                // and becomes the newest for ordering by queryTime.
                if (list == null || list.size() == 0) {
                    SearchHistory history = new SearchHistory(searchWord, searchType);
                    history.userId = UserManagerV2.INSTANCE.getUserId();
                    history.searchId = searchId;
                    history.queryTime = System.currentTimeMillis();
                    database.save(history);
                } else {
                    SearchHistory history = list.get(0);
                    history.queryTime = System.currentTimeMillis();
                    history.searchId = searchId;
                    history.searchType = searchType;
                    database.update(history);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });

    }

    /**
     * Deletes on the calling thread, then reloads through the subclass so the view receives the
     * emptied list. For the department type, SimpleSearchPresenter's loader returns early and the
     * view is not refreshed.
     */
    public void clearHistory(int searchType) {
        WhereBuilder whereBuilder = new WhereBuilder(SearchHistory.class);
        whereBuilder.where("userId=? AND searchType=?", new Object[]{UserManagerV2.INSTANCE.getUserId(), searchType});
        database.delete(whereBuilder);
        loadSearchHistory(searchType);
    }

    /**
     * Posts the name and flag to comOrPoscitionCreate. The response body is ignored, and only a
     * toast reports the outcome.
     */
    public void saveNotExistCompany(String positionName, final int flag) {
        Params<String, Object> params = new Params<>();
        params.put("name", positionName);
        params.put("flag", flag);
        ApiClient.getInstance().post("comOrPoscitionCreate", params, new HttpCallBack<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> result) {
                // Flag 2 means a company was saved; any other flag is reported as a position. A
                // failed request shows a failure message.
                Toast.makeText(App.Companion.get()
                                .getApplicationContext(),
                        flag == 2 ? "保存公司成功" : "保存职位成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHttpFail(int errorCode, String reason) {
                Toast.makeText(App.Companion.get()
                                .getApplicationContext(),
                        flag == 2 ? "保存公司失败" : "保存职位失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
