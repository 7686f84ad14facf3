// Stand-in for the host's command of a service, run without a session.
package com.fr.web.core;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class ActionNoSessionCMD {
    public abstract void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception;

    public abstract String getCMD();
}
