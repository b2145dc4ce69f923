/*
 * Creates the shared Controller when the app process starts and stores it on the application. If
 * setup throws, it prints the error and exits the process.
 */
package com.obsato.appsharer;

import android.app.Application;

public class ArtApplication extends Application {
    Controller controller;

    @Override
	public void onCreate(){
          try {
              Controller.installRuntime(this);
              System.out.println("ArtApplication INITIALIZED");
          } catch (Exception e) {
              System.out.println("ArtApplication.onCreate: "+e);
              System.exit(0);
          }

	}
}
