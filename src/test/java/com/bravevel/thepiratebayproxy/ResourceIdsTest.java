/*
 * Checks that ResourceIds' constants equal the matching R.id values. It also checks that the
 * resource table maps two of them back to their entry names. Code using ResourceIds therefore
 * finds the same views as code using R.
 */
package com.bravevel.thepiratebayproxy;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void declaredIdsKeepTheirResourceIdsValues() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(ResourceIds.drawerLayout, R.id.drawerLayout);
        assertEquals(ResourceIds.tpbAdView, R.id.tpbAdView);
        assertEquals(ResourceIds.test_break_point, R.id.test_break_point);
        assertEquals("drawerLayout", context.getResources().getResourceEntryName(ResourceIds.drawerLayout));
        // rewardBanner is checked only by entry name, not against R.id.
        assertEquals("rewardBanner", context.getResources().getResourceEntryName(ResourceIds.rewardBanner));
    }
}
