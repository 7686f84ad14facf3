// Stand-in for the host's toast DAOs: each lists the messages of its own kind.
package com.fr.web.core.process.reportprocess.dao;

import com.fr.base.platform.msg.Message;
import com.fr.data.dao.ObjectTableMapper;
import com.fr.fs.dao.PlatformDAO;

import java.util.ArrayList;
import java.util.List;

public class ToastDAO extends PlatformDAO<Message> {
    private final int kind;

    ToastDAO(int kind) {
        this.kind = kind;
    }

    public List<Message> findAll() {
        List<Message> messages = new ArrayList<Message>();
        for (Message message : super.findAll()) {
            if (message.getKind() == kind) {
                messages.add(message);
            }
        }
        return messages;
    }

    public ObjectTableMapper getObjectTableMapper() {
        return Message.TABLE_MAPPER;
    }
}
