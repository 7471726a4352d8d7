package com.landario.iphomeiot.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.landario.iphomeiot.AppTest;
import com.landario.iphomeiot.R;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void signingInOpensTheMainScreenWithItsFiveTabs() throws Exception {
        MainActivity main = signInToHome("Lee");
        settle(500);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getTabCount());
        assertEquals(main.getString(R.string.main_control), tabs.getTabAt(3).getText());
        assertTrue(main.getSupportFragmentManager().getFragments().size() >= 5);
    }
}
