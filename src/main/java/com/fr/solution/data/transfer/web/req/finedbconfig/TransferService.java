/*
 * Routes requests whose op is "transfer" to one of four no-session actions. The dispatcher chooses
 * among them by each action's getCMD name, such as "test" or "did".
 */
package com.fr.solution.data.transfer.web.req.finedbconfig;

import com.fr.fs.web.service.AbstractFSAuthService;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.core.WebActionsDispatcher;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TransferService extends AbstractFSAuthService {

    /**
     * Built once per service instance and reused for every request that instance handles.
     */
    private ActionNoSessionCMD[] actions = {
            new StartTransferAction(),
            new TestConnectionAction(),
            new PopDataAction(),
            new TransferToDatabaseAction()
    };

    @Override
    public void process(
            HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, String sessionID) throws Exception {
        WebActionsDispatcher.dealForActionNoSessionIDCMD(httpServletRequest, httpServletResponse, actions);

    }

    @Override
    public String actionOP() {
        return "transfer";
    }


}
