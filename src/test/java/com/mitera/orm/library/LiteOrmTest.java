package com.mitera.orm.library;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.melrotor.renlebex.app.kotlin.common.NoOpDatabaseUpdateListener;
import com.melrotor.renlebex.app.network.result.SearchHistory;
import com.mitera.orm.library.db.DataBaseConfig;
import com.mitera.orm.library.db.assit.QueryBuilder;
import com.mitera.orm.library.db.assit.WhereBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiteOrmTest {
    private static LiteOrm open() {
        return LiteOrm.newSingleInstance(new DataBaseConfig(RuntimeEnvironment.getApplication(),
                "com_melrotor_renlebex.db", 4, new NoOpDatabaseUpdateListener()));
    }

    private static SearchHistory history(String word, long userId, long time) {
        SearchHistory h = new SearchHistory(word, 2);
        h.userId = userId;
        h.queryTime = time;
        return h;
    }

    @Test
    public void searchHistoryIsSavedListedUpdatedAndCleared() {
        LiteOrm orm = open();
        SearchHistory first = history("bank", 7, 100);
        orm.save(first);
        orm.save(history("school", 7, 200));
        orm.save(history("bank", 8, 300));
        assertEquals(1, first.id);

        // the search screens' own queries
        QueryBuilder<SearchHistory> found = new QueryBuilder<>(SearchHistory.class)
                .where("searchWord=? AND userId=?", new Object[]{"bank", 7L});
        ArrayList<SearchHistory> rows = orm.query(found);
        assertEquals(1, rows.size());
        rows.get(0).queryTime = 400;
        orm.update(rows.get(0));

        QueryBuilder<SearchHistory> list = new QueryBuilder<>(SearchHistory.class);
        list.where("searchType=? AND userId=?", new Object[]{2, 7L});
        list.appendOrderDescBy("queryTime");
        list.limit(0, 30);
        ArrayList<SearchHistory> listed = orm.query(list);
        assertEquals("bank", listed.get(0).searchWord);
        assertEquals("school", listed.get(1).searchWord);

        // the multi search list writes its values into the clause (Kotlin passes a lone null)
        QueryBuilder<SearchHistory> multi = new QueryBuilder<>(SearchHistory.class)
                .where("searchType=2 AND userId=" + 8, (Object) null);
        assertEquals(1, orm.query(multi).size());

        WhereBuilder clear = new WhereBuilder(SearchHistory.class);
        clear.where("userId=? AND searchType=?", new Object[]{7L, 2});
        orm.delete(clear);
        assertEquals(0, orm.query(list).size());
        assertEquals(1, orm.query(SearchHistory.class).size());
        orm.delete(SearchHistory.class);
        assertEquals(0, orm.query(SearchHistory.class).size());
    }

    @Test
    public void fieldsAddedSinceTheTableWasMadeGetColumns() {
        LiteOrm orm = open();
        orm.getWritableDatabase().execSQL("CREATE TABLE SearchHistory (id INTEGER PRIMARY KEY AUTOINCREMENT, searchWord TEXT)");
        SearchHistory h = history("bank", 7, 100);
        h.lid = "lid-1";
        orm.save(h);
        assertEquals("lid-1", orm.query(SearchHistory.class).get(0).lid);
    }
}
