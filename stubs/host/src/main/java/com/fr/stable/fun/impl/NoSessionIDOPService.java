// Stand-in for the host's service that needs no session.
package com.fr.stable.fun.impl;

import com.fr.stable.fun.Service;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class NoSessionIDOPService implements Service {
    public abstract void process(HttpServletRequest req, HttpServletResponse res) throws Exception;

    public void process(HttpServletRequest req, HttpServletResponse res, String sessionID) throws Exception {
        process(req, res);
    }
}
