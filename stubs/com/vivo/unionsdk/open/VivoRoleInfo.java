// Stand-in (see VivoUnionSDK): the role info.
package com.vivo.unionsdk.open;

public class VivoRoleInfo {

    private final String text;

    public VivoRoleInfo(String roleId, String roleName, String serverName) {
        text = roleId + "/" + roleName + "@" + serverName;
    }

    @Override
    public String toString() {
        return text;
    }
}
