package app.data;

import static org.junit.Assert.assertEquals;

import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.network.result.CityInfo;
import com.melrotor.renlebex.app.network.result.IndustryInfo;

import com.melrotor.renlebex.app.host.AppHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BaseDataDbHelperTest {
    /** The app's startup wrapped the test host's Instrumentation; the host's tear-down needs its own back. */
    @After
    public void restoreInstrumentation() {
        new AppHost().close();
    }

    @Test
    public void pickersReadCitiesAndIndustriesFromTheShippedDatabase() {
        BaseDataDbHelper helper = BaseDataDbHelper.getInstance();
        List<CityInfo> top = helper.queryTopCities();
        assertEquals(10, top.size());
        CityInfo beijing = top.get(0);
        assertEquals("北京", beijing.getName());
        // a municipality is its own parent and is not among its districts
        List<CityInfo> districts = helper.querySubCities(beijing);
        assertEquals(4, districts.size());
        assertEquals(districts, beijing.getSubCities());
        assertEquals(1, districts.get(0).getParentCode());

        List<IndustryInfo> industries = helper.queryIndustries();
        assertEquals(7, industries.size());
        assertEquals("互联网/IT", industries.get(0).getName());
        assertEquals(4, helper.queryChildIndustries(industries.get(0)).size());
    }
}
