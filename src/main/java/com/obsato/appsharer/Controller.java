/*
 * Keeps a single Controller in a static field, created on the first getController call;
 * installRuntime puts it on the application.
 */
package com.obsato.appsharer;

	 public class Controller
	 {
		 private static Controller controller	=	null;
	 	public static Controller getController(){
	 		if(controller	==	null){
	 			controller	=	new Controller();
	 		}
	 		return controller;
	 	}
		public static void installRuntime(ArtApplication application) {
			application.controller = Controller.getController();
		}
	 }
