/*
 * Saves a search entry for the current user in the LiteOrm database and announces the change on
 * the EventBus. The query, update or insert run on an RxJava IO thread, and completion is
 * delivered on the main thread, where the update event is posted.
 */
package app.search.data;

import com.mitera.orm.library.LiteOrm;
import com.mitera.orm.library.db.assit.QueryBuilder;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.network.result.SearchHistory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SearchHistoryStore extends BasePresenter<Object> {
    /**
     * Read once, when the class is first loaded, so the App instance and its database must exist
     * before any save is made.
     */
    private static LiteOrm database = App.Companion.getInstance().getDatabase();

    /**
     * 保存搜索记录
     */
    public static void saveSearchHistory(String content, int searchType,long searchId,String lid) {
        // Builds a cold Observable, so nothing runs until subscribe below, and each call starts
        // its own database job.
        rx.Observable.create(new rx.Observable.OnSubscribe<Object>() {
            @Override
            public void call(rx.Subscriber<? super Object> subscriber) {
                QueryBuilder<SearchHistory> querySearch = new QueryBuilder<>(SearchHistory.class);
                // Matches on word or non-zero id, limited to the current user, so an entry picked again
                // under a changed word still updates its existing row.
                querySearch.where("(searchWord=? OR (searchId=? AND searchId<>0)) AND userId=? ", new Object[]{content, searchId, UserManagerV2.INSTANCE.getUserId()});
                ArrayList<SearchHistory> result = database.query(querySearch);
                // Only the first matching row is updated; any other matches are left as they are.
                if (null != result && result.size() != 0) {
                    //说明这个关键字搜索过，更新一次搜索时间
                    SearchHistory searchHistory = result.get(0);
                    searchHistory.queryTime = System.currentTimeMillis();
                    // The word, searchId and lid of the matched row are kept; only its time and
                    // type are refreshed.
                    searchHistory.searchType = searchType;
                    database.update(searchHistory);
                } else {
                    //说明这个关键字没有搜索过，插入一条历史记录
                    SearchHistory searchHistory = new SearchHistory(content, searchType);
                    // New rows take the user ID at save time, so later queries filtered on userId
                    // find them only for this user.
                    searchHistory.userId = UserManagerV2.INSTANCE.getUserId();
                    searchHistory.searchId = searchId;
                    searchHistory.queryTime = System.currentTimeMillis();
                    searchHistory.lid = lid;
                    database.save(searchHistory);
                }
                // Completes without emitting items, so onNext never runs; an exception thrown
                // above goes to the empty onError instead.
                subscriber.onCompleted();
            }
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        // Posts EVENT_UPDATE_SEARCH_HISTORY after each successful save or update.
                        // The empty onError means a failed write posts nothing.
                        EventBus.getDefault().post(new EventMessage(BaseEvent.EVENT_UPDATE_SEARCH_HISTORY));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }
}
