/*
 * Presenter for single-field searches for schools, majors, companies or professions, and
 * departments. requestSearchResult picks an endpoint from the search type, posts the query and
 * shows the returned list. loadSearchHistory shows the 30 newest rows of one type for the current
 * user, except for departments, which keep no history. Department searches send the company key
 * held in the base class instead of a type and city.
 */
package com.melrotor.renlebex.app.module.activity.search;

import android.text.TextUtils;

import com.mitera.orm.library.db.assit.QueryBuilder;
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2;
import com.melrotor.renlebex.app.module.iview.ISearchView;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallBack;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.SearchHistory;
import com.melrotor.renlebex.app.network.result.SearchResult;
import com.melrotor.renlebex.app.utils.log.LL;
import com.melrotor.renlebex.utils.toast.T;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SimpleSearchPresenter extends BaseSearchPresenter {
    @Override
    public void loadSearchHistory(final int searchType) {
        // Departments have no history list: nothing is queried and the view is not updated.
        if (searchType == SimpleSearchType.TYPE_SEARCH_DEPARTMENT.getValue()) {
            return;
        }

        Observable.create(new Observable.OnSubscribe<List<SearchHistory>>() {
            @Override
            public void call(Subscriber<? super List<SearchHistory>> subscriber) {
                QueryBuilder<SearchHistory> builder = new QueryBuilder<>(SearchHistory.class);
                builder.where("searchType=? AND userId=?", new Object[]{searchType, UserManagerV2.INSTANCE.getUserId()});
                builder.appendOrderDescBy("queryTime");
                // Rows are ordered newest first, so this keeps the 30 most recent.
                builder.limit(0, 30);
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

    @Override
    public void requestSearchResult(final String query, int search_type, final String city) {
        String url = null;
        if (search_type == SimpleSearchType.TYPE_SEARCH_SCHOOL.getValue()) {
            url = "universitySearch";
            // The server receives type 0 for school searches, not the school type's value.
            search_type = 0;
        } else if (search_type == SimpleSearchType.TYPE_SEARCH_MAJOR.getValue()) {
            url = "majorSearch";
        } else if (search_type == SimpleSearchType.TYPE_SEARCH_COMPANY.getValue() || search_type == SimpleSearchType.TYPE_SEARCH_PROFESSION.getValue()) {
            url = "companySearch";
        } else if (search_type == SimpleSearchType.TYPE_SEARCH_DEPARTMENT.getValue()) {
            url = "auto.complete.department";
        }
        // A query over 30 characters shows a toast and sends nothing: 31 characters is refused, 30
        // is sent. A null or empty query skips the check and is posted.
        if (!TextUtils.isEmpty(query))
            if (query.length() > 30) {
                T.ss("搜索词有点长，30个字以内最佳～");
                return;
            }

        Params<String, Object> params = new Params<>();
        params.put("query", query);
        // Department lookups are scoped by company, so they send companyId and encCompanyId and
        // leave out type and city.
        if (search_type == SimpleSearchType.TYPE_SEARCH_DEPARTMENT.getValue()) {
            params.put("companyId", companyId);
            params.put("encCompanyId", encCompanyId);
        } else {
            params.put("type", search_type);
            params.put("city", city);
        }
        ApiClient.getInstance().post(url, params, new HttpCallBack<SearchResult>() {

            @Override
            public void onHttpFail(int errorCode, String reason) {
                // Failures are only logged, and the view is not told.
                LL.i("ssss", reason);
            }

            @Override
            public void onHttpSuccess(SearchResult result) {
                // The list is handed to the view unchanged, and only while a view is attached.
                if (mView != null && result.resp != null) {
                    mView.showSearchResult(result.resp.getList());
                }
            }
        });
    }
}
