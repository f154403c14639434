/*
 * Base search presenter that keeps a local search history in the LiteOrm database and creates
 * company or position entries on the server. saveSearchHistory finds the row for a search word and
 * the current user on the io scheduler, then refreshes its time, id and type or inserts a new row.
 * createCompanyOrPosition posts a name and flag and shows a success or failure toast whose wording
 * depends on the flag. Subclasses decide what happens when a search is selected.
 */
package com.melrotor.renlebex.app.module.activity.search;

import android.widget.Toast;

import rx.Observable;
import rx.Subscriber;

import com.mitera.orm.library.LiteOrm;
import com.mitera.orm.library.db.assit.QueryBuilder;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.SearchHistory;

import java.util.ArrayList;

import app.api.ApiClient;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.melrotor.renlebex.app.module.iview.ISearchView;

public abstract class SearchHistoryPresenter extends BasePresenter<ISearchView> {

    /**
     * Protected state left for subclasses; this class never reads or writes it after
     * initialisation.
     */
    protected long selectedId = 0;

    protected String selectedName = "";

    /**
     * Taken from the application instance once, when the presenter is constructed.
     */
    LiteOrm database = App.Companion.getInstance().getDatabase();

    public abstract void onSearchSelected(String keyword, int searchType, String cityCode);

    /**
     * Inserts or refreshes one history row per search word and current user; the database work
     * runs on the io scheduler, not the caller's thread.
     */
    public void saveSearchHistory(final String searchWord, final int searchType, final long searchId) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> emitter) {
                // Matching on both word and user id keeps a separate row per user for the same
                // word.
                QueryBuilder query = new QueryBuilder(SearchHistory.class).where("searchWord=? AND userId=?", searchWord, UserManagerV2.instance.getUserId());
                ArrayList matches = SearchHistoryPresenter.this.database.query(query);
                // A null or empty result means no row exists yet, so a new one is saved stamped
                // with the current time.
                if (matches == null || matches.size() == 0) {
                    SearchHistory searchHistory = new SearchHistory(searchWord, searchType);
                    searchHistory.userId = UserManagerV2.instance.getUserId();
                    searchHistory.searchId = searchId;
                    searchHistory.queryTime = System.currentTimeMillis();
                    SearchHistoryPresenter.this.database.save(searchHistory);
                    // The emitter is never signalled on either path, so the database write is the
                    // only effect and the subscriber's empty callbacks are not reached.
                    return;
                }
                // If several rows share the word and user, only the first is updated; its type is
                // overwritten, so the latest search type is kept.
                SearchHistory storedHistory = (SearchHistory) matches.get(0);
                storedHistory.queryTime = System.currentTimeMillis();
                storedHistory.searchId = searchId;
                storedHistory.searchType = searchType;
                SearchHistoryPresenter.this.database.update(storedHistory);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onNext(Object obj) {
            }

            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * The flag is sent as-is and also picks the toast wording: 2 reports a company, any other
     * value a position.
     */
    public void createCompanyOrPosition(String name, final int flag) {
        Params<String, Object> params = new Params<>();
        params.put("name", name);
        params.put("flag", flag);
        ApiClient.getInstance().postAsync("comOrPoscitionCreate", params, new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> apiResult) {
                Toast.makeText(App.Companion.getInstance().getApplicationContext(), flag == 2 ? "保存公司成功" : "保存职位成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHttpFail(int code, String message) {
                Toast.makeText(App.Companion.getInstance().getApplicationContext(), flag == 2 ? "保存公司失败" : "保存职位失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
