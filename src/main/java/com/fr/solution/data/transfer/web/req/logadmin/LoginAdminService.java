/*
 * Routes requests whose op is "plugin_logdb" to five no-session actions that read, write, test and
 * toggle the log database settings. The dispatcher picks one by its getCMD name.
 */
package com.fr.solution.data.transfer.web.req.logadmin;

import com.fr.fs.web.service.AbstractFSAuthService;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.core.WebActionsDispatcher;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class LoginAdminService extends AbstractFSAuthService {
    /**
     * Static, so every instance of this service shares the same action objects across requests.
     */
    private static ActionNoSessionCMD[] actions = {
            new ReadAction(),
            new WriteAction(),
            new TestAction(),
            new SetEnableAction(),
            new GetEnableAction()
    };

    @Override
    public String actionOP() {
        return "plugin_logdb";
    }

    @Override
    public void process(HttpServletRequest req, HttpServletResponse res, String sessionID) throws Exception {
        WebActionsDispatcher.dealForActionNoSessionIDCMD(req, res, actions);
    }
}
