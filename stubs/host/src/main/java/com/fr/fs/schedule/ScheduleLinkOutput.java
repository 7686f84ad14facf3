// Stand-in for the host's schedule link output.
package com.fr.fs.schedule;

import com.fr.data.dao.DAOBean;

public class ScheduleLinkOutput extends DAOBean {
}
