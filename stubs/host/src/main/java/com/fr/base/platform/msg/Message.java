// Stand-in for the host's message: alert and remind toasts, told apart by their kind.
package com.fr.base.platform.msg;

import com.fr.data.dao.DAOBean;
import com.fr.data.dao.ObjectTableMapper;

public class Message extends DAOBean {
    public static final ObjectTableMapper TABLE_MAPPER = new ObjectTableMapper(Message.class, "T_MESSAGE");

    private int kind;

    public int getKind() {
        return kind;
    }
}
