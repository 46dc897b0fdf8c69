// Stand-in for the Bukkit API: reaches the server.
package org.bukkit;

public class Bukkit {

    private static final Server server = new Server();

    public static Server getPluginManager() { return server; }

    public static Server getConsoleSender() { return server; }
}
