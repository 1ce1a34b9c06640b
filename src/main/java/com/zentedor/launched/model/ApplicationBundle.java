/*
 * Holds a list of launched applications, set through its one setter.
 */
package com.zentedor.launched.model;

import java.util.List;

public class ApplicationBundle {
    List<LaunchedApplication> applications;

    public void setApplications(List<LaunchedApplication> applications) {
        this.applications = applications;
    }
}
