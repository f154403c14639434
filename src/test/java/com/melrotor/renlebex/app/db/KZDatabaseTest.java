package com.melrotor.renlebex.app.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.melrotor.renlebex.app.db.dao.SearchHistoryDao;
import com.melrotor.renlebex.app.db.entry.SearchHistoryV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KZDatabaseTest {
    /** Room refuses the main thread, which is the test's. */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void searchHistoryOfAVersionOneFileIsKeptAndNewOnesAreSavedListedAndCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("kz.db"), null);
        v1.execSQL("CREATE TABLE `SearchHistoryV2` (`searchWord` TEXT NOT NULL, `searchType` INTEGER NOT NULL, `jumpUrl` TEXT, `jumpType` INTEGER NOT NULL, `queryTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `searchId` INTEGER NOT NULL, `lid` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        v1.execSQL("INSERT INTO SearchHistoryV2 (searchWord, searchType, jumpType, queryTime, type, userId, searchId) VALUES ('bank', 1, 0, 100, 0, 7, 0)");
        v1.setVersion(1);
        v1.close();

        SearchHistoryDao dao = KZDatabase.databaseHolder.getDatabase(app).getConfigDao();
        List<SearchHistoryV2> listed = onWorker(() -> {
            SearchHistoryV2 school = new SearchHistoryV2("school", 1, null, 0, 200, 0, 7, 0, null);
            dao.insert(school, new SearchHistoryV2("school", 1, null, 0, 300, 0, 8, 0, null));
            List<SearchHistoryV2> found = dao.query(7, "school", 1);
            found.get(0).setQueryTime(50);
            dao.update(found.get(0));
            return dao.getAll(7, 1);
        });
        assertEquals(2, listed.size());
        assertEquals("bank", listed.get(0).getSearchWord());
        assertEquals("school", listed.get(1).getSearchWord());

        onWorker(() -> {
            dao.deleteAll(7, 1);
            return null;
        });
        assertEquals(0, onWorker(() -> dao.getAll(7, 1)).size());
        assertEquals(1, onWorker(() -> dao.getAll(8, 1)).size());
        assertEquals(0, onWorker(() -> KZDatabase.databaseHolder.getDatabase(app).getUserDao().queryAll()).size());

        // every entry is listed, a pinned one (type 1) ahead of newer ones, as the DAO declares
        List<SearchHistoryV2> many = onWorker(() -> {
            dao.insert(new SearchHistoryV2("pinned", 1, null, 0, 1, 1, 9, 0, null));
            for (int i = 2; i <= 12; i++) {
                dao.insert(new SearchHistoryV2("word" + i, 1, null, 0, i, 0, 9, 0, null));
            }
            return dao.getAll(9, 1);
        });
        assertEquals(12, many.size());
        assertEquals("pinned", many.get(0).getSearchWord());
        assertEquals("word12", many.get(1).getSearchWord());
        assertEquals("word2", many.get(11).getSearchWord());
    }
}
