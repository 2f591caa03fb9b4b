package com.torvilor.nhora.armor.domain;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.torvilor.nhora.armor.ui.support_tab.support_case.CaseStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How the Armor support tab reads the status text of a support case from the case service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // NetgearUpApp is not in the build yet
public class CaseStatusUseCaseTest {

    @Test
    public void serviceStatusIsMatchedIgnoringCaseAndBothClosedStatusesShowAsClosed() {
        CaseStatusUseCase useCase = new CaseStatusUseCase();
        assertEquals(CaseStatus.Open, useCase.invoke("OPEN"));
        assertEquals(CaseStatus.Closed, useCase.invoke("closed"));
        assertEquals(CaseStatus.Closed, useCase.invoke("Closed due to inactivity"));
        assertEquals(CaseStatus.InProgress, useCase.invoke("In Progress"));
        assertEquals(CaseStatus.InProgress, useCase.invoke("Waiting on customer"));
    }
}
