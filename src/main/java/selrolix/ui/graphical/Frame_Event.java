/*
 * Swing form for adding one event to several calendars. The constructor creates every input and
 * the calendar checkbox panel, _mkFrame arranges them, and pack sizes the window, which stays
 * hidden until the caller shows it. Valider calls _addEvent, which turns the date and time fields
 * into two timestamp strings and hands the event to CalEvents once per checked calendar id;
 * Annuler disposes the window.
 */
package selrolix.ui.graphical;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

import selrolix.main.Controller;
import selrolix.ui.graphical.controls.Button_EventAnnuler;
import selrolix.ui.graphical.controls.Button_EventValider;
import selrolix.ui.graphical.controls.Panel_Calendrier;
import selrolix.ui.graphical.controls.TxtArea_EventDescription;
import selrolix.ui.graphical.controls.Txt_Date;
import selrolix.ui.graphical.controls.Txt_Time;
import selrolix.utils.calendar.CalEvent;
import selrolix.utils.calendar.CalEvents;

public class Frame_Event extends JFrame {
        /**
         * The start pair and the end pair each combine into one timestamp in _addEvent; getDate
         * returns yyyy-MM-dd.
         */
        private Txt_Date DateEnd;
        private Txt_Date DateStart;
        private TxtArea_EventDescription Description;
        private Txt_Time TimeEnd;
        private Txt_Time TimeStart;
        private JTextField Titre;
        private Button_EventValider buttonValider;
        private Button_EventAnnuler buttonAnnuler;
        /**
         * Filled from Cals when the frame is built, so it lists the calendars that existed when
         * this form opened.
         */
        private Panel_Calendrier pCal;
        /**
         * Passed to CalEvents on each save.
         */
        private final Controller controller;
        

        public Frame_Event(Controller controller)
        {
                super("Ajout d'un event");
                this.controller = controller;
                // Sets 565 by 335 pixels as the smallest size the window should take.
                this.setMinimumSize(new Dimension(565, 335));
                this.Description = new TxtArea_EventDescription();
                this.Titre = new javax.swing.JTextField();
                // Both buttons hold this frame so their click handlers can call _addEvent or
                // dispose on it.
                this.buttonValider = new Button_EventValider(this);
                this.buttonAnnuler = new Button_EventAnnuler(this);
                // Defaults must match the formatters: Txt_Time expects HH:mm and Txt_Date expects
                // dd/MM/yyyy.
                this.TimeStart = new Txt_Time("00:00");
                this.TimeEnd = new Txt_Time("00:00");
                this.DateStart = new Txt_Date("02/08/2008");
                this.DateEnd = new Txt_Date("02/08/2008");
                // Closing this form releases only this window; the main frame keeps running.
                this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                this.pCal = new Panel_Calendrier(); // JPanel contenant la liste des calendriers
                this.Titre.setText("Le titre de mon event");

                // Must follow the creation of every component above, since the layout adds each by
                // reference, and precede pack, which sizes the window from that layout.
                this._mkFrame();
                pack();
                // Button_Add makes the frame visible after construction.
                setVisible(false);
        }

        /**
         * Builds one CalEvent from the form and adds that same object to every checked calendar.
         * The window stays open afterwards; each calendar whose insert failed is named in an error
         * dialog.
         */
        public void _addEvent ()
        {
                CalEvent ce = new CalEvent(); // Event a ajouter
                ce.setDescription(this.Description.getText());
                ce.setText(this.Titre.getText());
                
                // With the defaults the start string is 2008-08-02 + T + 00:00:00 + +01:00, giving
                // 2008-08-02T00:00:00+01:00; the +01:00 offset is the same for every date.
                try {
                ce.setTime(DateStart.getDate() + "T" + TimeStart.getTime() + "+01:00",
                      DateEnd.getDate() + "T" + TimeEnd.getTime() + "+01:00");
                } catch (BadLocationException e) { e.printStackTrace(); System.exit(-99); }

                // One CalEvents serves every checked calendar of this save.
                CalEvents ces = new CalEvents(controller); // OBJ controlleur d'event
                String[] calId = this.pCal.getChecked();
                for (int i = 0; i < calId.length; i++)
                {
                        // The first null ends the checked ids. Example: three calendars with the
                        // first and third checked give [a, c, null], so Add runs for a and c and
                        // the loop stops at index 2; with every box checked there is no null and
                        // the loop runs to the array length.
                        if (calId[i] == null)
                        {
                                break;
                        }
                        // Each failure opens a modal dialog, so the loop waits for the user before
                        // trying the next calendar.
                        if (!ces.Add(calId[i], ce))
                        {
                                JOptionPane.showMessageDialog(this, "Echec de l'ajout de l'event au calendrier " + calId[i],
                                      "Erreur", JOptionPane.ERROR_MESSAGE);
                        }
                }

                return;
        }

        /**
         * Labels and inputs form a left block, the calendar panel sits 15 pixels to its right, and
         * the Annuler and Valider buttons share a bottom row.
         */
        private void _mkFrame ()
        {
                javax.swing.JLabel labelDate;
                javax.swing.JLabel labelHeure;
                javax.swing.JLabel labelTitre;
                javax.swing.JLabel labelDescription;
                javax.swing.GroupLayout layout;
                // Create a Label Date
                labelDate = new javax.swing.JLabel("Date");
                // Create a Label Heure
                labelHeure = new javax.swing.JLabel("Heure");
                // Create a Label Titre
                labelTitre = new javax.swing.JLabel("Titre");
                // Create a Label Description
                labelDescription = new javax.swing.JLabel("Description");

                layout = new javax.swing.GroupLayout(getContentPane());
                // Also inserts the platform's preferred spacing between neighbouring components,
                // on top of the explicit gaps below.
                layout.setAutoCreateGaps(true);
                // Horizontally the description area is fixed at 250 pixels, the title field
                // prefers 205 and may widen without limit, and the gaps between the start and end
                // fields prefer 120 for times and 40 for dates and stretch as the window widens;
                // the buttons align to the trailing edge.
                layout.setHorizontalGroup(
                layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(javax.swing.GroupLayout.Alignment.TRAILING,
                layout.createSequentialGroup().addGroup(
                layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.TRAILING).addGroup(
                layout.createSequentialGroup().addGroup(
                layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addComponent(labelDescription).addGroup(
                javax.swing.GroupLayout.Alignment.TRAILING,
                layout.createSequentialGroup().addGroup(
                layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addComponent(labelTitre).addComponent(labelHeure)).addPreferredGap(
                javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(
                layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addComponent(Titre, javax.swing.GroupLayout.DEFAULT_SIZE, 205, Short.MAX_VALUE).addGroup(
                layout.createSequentialGroup().addComponent(TimeStart, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
                javax.swing.LayoutStyle.ComponentPlacement.RELATED, 120, Short.MAX_VALUE).addComponent(TimeEnd, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)).addGroup(javax.swing.GroupLayout.Alignment.TRAILING,
                layout.createSequentialGroup().addComponent(DateStart, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
                javax.swing.LayoutStyle.ComponentPlacement.RELATED, 40, Short.MAX_VALUE).addComponent(DateEnd, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))).addComponent(labelDate).addComponent(Description, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)).addGap(15, 15, 15).addComponent(pCal, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)).addGroup(
                layout.createSequentialGroup().addComponent(buttonAnnuler).addPreferredGap(
                javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(buttonValider))).addContainerGap()));

                // Vertically the rows run date, time, a 10-pixel gap, title, description label,
                // another 10-pixel gap, then the description area, which prefers 145 pixels and
                // can grow; the calendar panel is bottom-aligned with that column, and a
                // stretchable gap keeps the buttons at the bottom.
                layout.setVerticalGroup(
                layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                layout.createSequentialGroup().addContainerGap().addGroup(
                layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.TRAILING).addGroup(
                layout.createSequentialGroup().addGroup(
                layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.BASELINE).addComponent(labelDate).addComponent(DateStart, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(DateEnd, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(
                javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(
                layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.BASELINE).addComponent(labelHeure).addComponent(TimeStart, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(TimeEnd, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)).addGap(10, 10, 10).addGroup(
                layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.BASELINE).addComponent(labelTitre).addComponent(Titre, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(
                javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(labelDescription).addGap(10, 10, 10).addComponent(Description, javax.swing.GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)).addComponent(pCal, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(
                javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(
                layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.BASELINE).addComponent(buttonValider).addComponent(buttonAnnuler)).addContainerGap()));

                // Installs the layout built above; until then the content pane keeps its previous
                // layout manager.
                getContentPane().setLayout(layout);

        }
}
