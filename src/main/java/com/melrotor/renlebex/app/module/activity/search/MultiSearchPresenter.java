/*
 * Presenter for the combined search screen, whose history is the SearchHistory rows of type 100.
 * The static restoreSearchHistory writes a row on the io scheduler and then posts an EventBus
 * event on the main thread so screens can reload. loadSearchHistroy shows the ten newest type-100
 * rows, and deleteHistory removes them and reloads. requestSearchResult calls auto_complete and
 * puts a job entry in front of the company suggestions.
 */
package com.melrotor.renlebex.app.module.activity.search;

import com.mitera.orm.library.LiteOrm;
import com.mitera.orm.library.db.assit.QueryBuilder;
import com.mitera.orm.library.db.assit.WhereBuilder;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.iview.IMultiSearch;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallBack;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.AutoCompleteResult;
import com.melrotor.renlebex.app.network.result.SearchData;
import com.melrotor.renlebex.app.network.result.SearchHistory;
import com.melrotor.renlebex.utils.collection.LList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MultiSearchPresenter extends BasePresenter<IMultiSearch> {


    /**
     * Set when the class is initialised, so the App instance must already be available the first
     * time this class is used.
     */
    private static LiteOrm database = App.Companion.get().getDatabase();

    /**
     * Static, so callers can record a search without a presenter or view. lid and searchId are
     * only written on new rows; unlike the base version, an update leaves them as stored.
     */
    public static void restoreSearchHistory(final String searchWord, final int searchType, final long searchId, final String lid) {

        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                QueryBuilder<SearchHistory> builder = new QueryBuilder<>(SearchHistory.class);
                // A row counts as a match if either the word or a non-zero search id is the same. A
                // new word with an already stored search id updates the old row instead of adding one.
                builder.where("(searchWord=? OR (searchId=? AND searchId<>0)) AND userId=? ", new Object[]{searchWord, searchId, UserManagerV2.INSTANCE.getUserId()});
                // Only the first returned row is updated, even when the word and the id match
                // different rows.
                ArrayList<SearchHistory> list = database.query(builder);
                if (list == null || list.size() == 0) {
                    SearchHistory history = new SearchHistory(searchWord, searchType);
                    history.userId = UserManagerV2.INSTANCE.getUserId();
                    history.searchId = searchId;
                    history.queryTime = System.currentTimeMillis();
                    history.lid = lid;
                    database.save(history);
                } else {
                    // For example, a stored row with word "a" and id 5, then a call with word "b"
                    // and id 5: the row keeps word "a", id 5 and its lid, and only its time and
                    // type change.
                    SearchHistory history = list.get(0);
                    history.queryTime = System.currentTimeMillis();
                    history.searchType = searchType;
                    database.update(history);
                }
                // Completion is signalled only when the write succeeds. If the query throws,
                // onError runs and EVENT_UPDATE_SEARCH_HISTORY is not posted.
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        // EVENT_UPDATE_SEARCH_HISTORY is posted on the main thread so listeners can
                        // reload their history.
                        EventBus.getDefault().post(new BaseEvent(BaseEvent.EVENT_UPDATE_SEARCH_HISTORY));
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
     * Reads on the io thread and hands the list to the view on the main thread, but only if a view
     * is still attached.
     */
    public void loadSearchHistroy() {
        Observable.create(new Observable.OnSubscribe<List<SearchHistory>>() {
            @Override
            public void call(Subscriber<? super List<SearchHistory>> subscriber) {
                QueryBuilder<SearchHistory> builder = new QueryBuilder<>(SearchHistory.class);
                // The user id is concatenated into the SQL text, not bound. The hard-coded type
                // 100 must match deleteHistory and the type that callers pass to
                // restoreSearchHistory.
                builder.where("searchType=100 AND userId=" + UserManagerV2.INSTANCE.getUserId(), null);
                builder.appendOrderDescBy("queryTime");
                // Combined with the descending queryTime order, this keeps the ten most recent
                // searches.
                builder.limit(0, 10);
                subscriber.onNext(database.query(builder));
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SearchHistory>>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<SearchHistory> searchHistories) {
                        if (mView != null)
                            mView.showHistory(searchHistories);
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * The delete is synchronous, so the reload that follows shows the emptied history.
     */
    public void deleteHistory() {
        WhereBuilder whereBuilder = new WhereBuilder(SearchHistory.class);
        whereBuilder.where("userId=? AND searchType=?", new Object[]{UserManagerV2.INSTANCE.getUserId(), 100});
        database.delete(whereBuilder);
        loadSearchHistroy();
    }

    /**
     * Failures are ignored and the view keeps its previous results.
     */
    public void requestSearchResult(final String query, final int search_type) {
        Params<String, Object> params = new Params<>();
        params.put("type", search_type);
        params.put("query", query);
        ApiClient.getInstance().post("auto_complete", params, new HttpCallBack<ApiResult<AutoCompleteResult>>() {
            @Override
            public void onHttpSuccess(ApiResult<AutoCompleteResult> result) {
                if (mView != null && result.resp != null) {
                    List<SearchData> companyList = result.resp.companyList;
                    // A non-empty job list adds one SearchData carrying jobSearchPage at index 0.
                    // For example, 3 companies plus jobs gives 4 entries, with the job entry
                    // first. With no jobs and no companies, null is passed to the view.
                    if (!LList.isEmpty(result.resp.jobList)) {
                        SearchData data = new SearchData();
                        data.setJobSearchPage(result.resp.jobSearchPage);
                        // Companies can be absent while jobs exist, so a list is created to show
                        // the job entry on its own. Otherwise the response's own list is changed
                        // in place.
                        if (companyList == null) {
                            companyList = new ArrayList<>();
                        }
                        companyList.add(0, data);
                    }
                    mView.showSearchResult(companyList);
                }
            }

            @Override
            public void onHttpFail(int errorCode, String reason) {

            }
        });
    }

}
