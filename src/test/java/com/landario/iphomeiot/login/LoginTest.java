package com.landario.iphomeiot.login;

import static org.junit.Assert.assertTrue;

import com.landario.iphomeiot.AppTest;
import com.landario.iphomeiot.main.MainActivity;

import org.junit.Test;

public class LoginTest extends AppTest {

    @Test
    public void emailLoginWithALinkedHomeOpensTheMainScreen() throws Exception {
        MainActivity main = signInToHome("Kim");
        assertTrue(main.getClass().getName(), main != null);
    }
}
