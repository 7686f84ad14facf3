// Stand-in for the host's start: loads a plug-in from its descriptor and serves its services over HTTP.
package com.fr.start;

import com.fr.base.Env;
import com.fr.fs.dao.PlatformDAO;
import com.fr.fs.fun.PlateProvider;
import com.fr.general.FRLogger;
import com.fr.general.GeneralContext;
import com.fr.plugin.ExtraClassManager;
import com.fr.stable.fun.LocaleFinder;
import com.fr.stable.fun.LogDBRecordProcessor;
import com.fr.stable.fun.Service;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

public class HostStart {
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "plugin.xml", new File(args.length > 1 ? args[1] : "env"),
                args.length > 2 ? Integer.parseInt(args[2]) : 8080).join();
    }

    public static Server start(String descriptor, File env, int port) throws Exception {
        env.mkdirs();
        GeneralContext.setEnv(new Env(env));
        PlatformDAO.platformOperator().checkTables();

        ExtraClassManager registry = ExtraClassManager.getInstance();
        Element plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(descriptor)).getDocumentElement();
        NodeList extensions = plugin.getElementsByTagName("extension");
        for (int i = 0; i < extensions.getLength(); i++) {
            Element extension = (Element) extensions.item(i);
            registry.addMutable(extension.getAttribute("mark"), Class.forName(extension.getAttribute("class")).newInstance());
        }
        FRLogger.getLogger().info("Plug-in " + plugin.getAttribute("id") + " loaded");

        final Map<String, Service> services = new HashMap<String, Service>();
        for (Object provider : registry.getArray(PlateProvider.MARK_STRING)) {
            for (Service service : ((PlateProvider) provider).classForPlate().newInstance().service4Register()) {
                services.put(service.actionOP(), service);
            }
        }
        for (Object finder : registry.getArray(LocaleFinder.MARK_STRING)) {
            String bundle = ((LocaleFinder) finder).find();
            FRLogger.getLogger().info("Locale " + bundle + ": " + ResourceBundle.getBundle(bundle).keySet());
        }
        LogDBRecordProcessor logDB = (LogDBRecordProcessor) registry.getSingle(LogDBRecordProcessor.MARK_STRING);
        FRLogger.getLogger().info(logDB != null && logDB.isEnabled() ? "Log records go to " + logDB.url() : "No log database is enabled");

        Server server = new Server(port);
        ServletContextHandler handler = new ServletContextHandler();
        handler.addServlet(new ServletHolder(new HttpServlet() {
            protected void service(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
                Service service = services.get(req.getParameter("op"));
                if (service == null) {
                    res.sendError(HttpServletResponse.SC_NOT_FOUND, "No op " + req.getParameter("op"));
                    return;
                }
                try {
                    service.process(req, res, null);
                } catch (Exception e) {
                    throw new ServletException(e);
                }
            }
        }), "/*");
        server.setHandler(handler);
        server.start();
        return server;
    }
}
