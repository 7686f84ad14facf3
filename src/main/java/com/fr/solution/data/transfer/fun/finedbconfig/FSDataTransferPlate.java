/*
 * Registers the plug-in's two web services with the host: each call to service4Register returns a
 * new array holding one TransferService and one LoginAdminService.
 */
package com.fr.solution.data.transfer.fun.finedbconfig;

import com.fr.fs.FSPlate;
import com.fr.solution.data.transfer.web.req.finedbconfig.TransferService;
import com.fr.solution.data.transfer.web.req.logadmin.LoginAdminService;
import com.fr.stable.fun.Service;

/**
 * The data transfer plate: hands the host the plug-in's services.
 */
public class FSDataTransferPlate implements FSPlate {

    @Override
    public Service[] service4Register() {
        return new Service[]{
                new TransferService(),
                new LoginAdminService()
        };
    }
}
