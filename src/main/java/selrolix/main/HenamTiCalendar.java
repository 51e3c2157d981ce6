/*
 * Startup sequence: both constructors run init, which echoes any arguments, creates the Controller
 * and Config, asks the controller for a console or graphical interface according to Config, and
 * shows it.
 */
package selrolix.main;

import selrolix.ui.UserInterface;
import selrolix.utils.Config;

public final class HenamTiCalendar {

        /**
         * Static, so each new instance replaces the controller, configuration and interface held
         * here.
         */
        private static Controller controller;
        private static UserInterface gui;
        private static Config conf;


        public HenamTiCalendar()
        {
                this.init(null);
        }

        public HenamTiCalendar(String[] args)
        {
                this.init(args);
        }

        private void init(String[] args)
        {
                if (args != null)
                {
                        System.out.println(java.util.Arrays.toString(args));
                }
                controller = new Controller();
                conf = new Config();
                System.out.println("Interface ...");
                gui = controller.newUI(conf.isGraphical());
                gui.show();
        }

}
