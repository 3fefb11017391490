package com.taltemex;

import static org.junit.Assert.assertEquals;

import com.taltemex.common.Preferences;

import org.junit.Test;

public class TestAccountsSmokeTest extends AppTestBase {
    @Test
    public void registerAndLogIn() throws Exception {
        String email = TestAccounts.newEmail();
        TestAccounts.register(email, TestAccounts.newPhone(), true);
        TestAccounts.logIn(email);
        assertEquals(false, Preferences.getStringName("USER_ID").isEmpty());
        assertEquals(4, Preferences.getDocumentArrayList().size());
    }
}
