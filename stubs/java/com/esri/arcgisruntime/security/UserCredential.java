// Stand-in for ArcGIS Runtime 100.x UserCredential (no registry serves it): the members the app and the project's com/esri files call.
package com.esri.arcgisruntime.security;

public class UserCredential extends Credential {
  private final String mUsername;
  private final String mPassword;

  public UserCredential(String username, String password) {
    mUsername = username;
    mPassword = password;
  }

  public String getUsername() {
    return mUsername;
  }

  public String getPassword() {
    return mPassword;
  }
}
