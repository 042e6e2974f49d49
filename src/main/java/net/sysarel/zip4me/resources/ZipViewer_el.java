/*
 * Holds the Greek user-interface text for a zip browsing application as a fixed table of key and
 * text pairs, and exposes it through getContents, the only method the class defines. The table is
 * built once in a static field, so every instance shares it, and getContents hands out that same
 * array on every call. Keys fall into groups by purpose: help pages, file and zip entry
 * information fields, zip and unzip prompts and progress, deletion and error messages, and general
 * buttons such as yes, no, ok and cancel.
 */
package net.sysarel.zip4me.resources;

import unnamed.ListResources;

/**
 * Adds no state or behaviour of its own beyond supplying the table below; whatever the superclass
 * does with the returned rows stays in that superclass.
 */
public class ZipViewer_el extends ListResources {

  /**
   * Each row is a two-element array with the key first and the translated text second, so a key
   * must match the spelling its callers use, and no key in the table currently repeats. Rows are
   * kept in ascending character-code order of the key, so "fileLoadError.msg" comes before
   * "fileinfo.label" because uppercase letters sort before lowercase ones, and "unzip.started.msg"
   * comes before "unzipAllFiles" because a dot sorts before a letter; that order shows where a new
   * key belongs. Several distinct keys carry identical text, such as exit.label and quit.label, or
   * unzipAllValid.label and zipFileValid.label, so rewording one leaves the other unchanged. Each
   * help.title.N pairs with help.messages.N for N from 0 to 3, and the message bodies split
   * paragraphs with HTML-style paragraph tags and escape inner double quotes with backslashes.
   */
  static private String[][] contents = {
	{ "about.label", "Πληροφορίες" },
	{ "are.you.sure.msg", "Τερματισμός εφαρμογής. Είστε βέβαιος;" },
	{ "back.label", "Πίσω" },
	{ "bytes.label", "Bytes" },
	{ "cancel.label", "Άκυρο" },
	{ "close.label", "Κλείσιμο" },
	{ "compressed.size.label", "Συμπιεσμένο μέγεθος:" },
	{ "compression.ratio.label", "Βαθμός συμπίεσης:" },
	{ "confirm.label", "Επιβεβαίωση" },
	{ "confirm.title", "Επιβεβαίωση" },
	{ "copyright.msg", "Copyright 2005 Example Software Ltd. Με την επιφύλαξη όλων των δικαιωμάτων." },
	{ "delete.label", "Διαγραφή αρχείου" },
	{ "delete.msg", "Είστε βέβαιος για τη διαγραφή αρχείου;" },
	{ "delete.not.allowed.file.msg", "Δεν έχετε άδεια για διαγραφή αυτού του αρχείου" },
	{ "delete.not.allowed.folder.msg", "Δεν έχετε άδεια για διαγραφή αυτού του φακέλου" },
	{ "distributed.msg", "Διανέμεται από την Sample Distribution Ltd" },
	{ "error.label", "Σφάλμα" },
	{ "exit.label", "Έξοδος" },
	{ "fileLoadError.msg", "Φόρτωση αρχείου αδύνατη" },
	{ "fileinfo.label", "Πληροφορίες αρχείου" },
	{ "filename.label", "Όνομα αρχείου:" },
	{ "filesize.label", "Μέγεθος αρχείου:" },
	{ "flat.view.label", "Σε επίπεδη προβολή" },
	{ "fullpath.label", "Πλήρης διαδρομή:" },
	{ "help.label", "Βοήθεια" },
	{ "help.messages.0", "To zip format είναι το πιο διαδεδομένο που χρησιμοποιείται για τη συμπίεση περιεχομένου (αρχείων, φακέλων, κλπ.) καθώς και για την ανταλλαγή του με άλλους. Καθημερινά συμβαίνει να λαμβάνουμε, μέσω email ή Internet, αρχεία τα οποία έχουν συμπιεστεί με χρήση ορισμένων εφαρμογών δημιουργίας συμπιεσμένων αρχείων (zip). Σε ένα αρχείο zip, ένας οποιοσδήποτε αριθμός διάφορων αρχείων, εγγράφων ή εικόνων μπορεί να αποθηκευτεί καθώς και να οργανωθεί με κάποια δομή αρχείων.<p>Ο βαθμός συμπίεσης εξαρτάται από τον τύπο του αρχείου που πρόκειται να συμπιεστεί" },
	{ "help.messages.1", "Σε αυτό το μενού, μπορείτε να βρείτε τις ακόλουθες επιλογές:<p>Πληροφορίες αρχείου: Πληροφορίες για το επιλεγμένο αρχείο. Εδώ μπορείτε να βρείτε βασικές πληροφορίες σχετικά με το αρχείο ή τον κατάλογο<p>Αποσυμπίεση όλων: Αποσυμπίεση όλων των αρχείων<p>Συμπίεση: Συμπίεση του επιλεγμένου αρχείου<p>Διαγραφή αρχείου: Μπορείτε να διαγράψετε το επιλεγμένο αρχείο<p>Πληροφορίες: Διάλογος με πληροφορίες για τον αριθμό έκδοσης, και τη διεύθυνση (URL) επικοινωνίας<p>Έξοδος: Με αυτή την επιλογή μπορείτε να κλείσετε την εφαρμογή<p>Αποσυμπίεση: Αποσυμπίεση του επιλεγμένου αρχείου<p>Σε επίπεδη προβολή: Όταν κάνετε περιήγηση σε ένα ανοιγμένο αρχείο zip, μπορείτε να αλλάξετε από προβολή δέντρου σε επίπεδη προβολή<p>Σε προβολή δέντρου: Όταν κάνετε περιήγηση σε ένα ανοιγμένο αρχείο zip, μπορείτε να αλλάξετε από επίπεδη προβολή σε προβολή δέντρου" },
	{ "help.messages.2", "Κατά την περιήγηση στο σύστημα αρχείων, είναι διαθέσιμες οι ακόλουθες πληροφορίες για ένα αρχείο:<p>Όνομα αρχείου: Είναι διαθέσιμο το πλήρες όνομα του αρχείου ή του καταλόγου, μαζί με την επέκταση<p>Διαδρομή: Η πλήρης διαδρομή του αρχείου ή του καταλόγου μέσα στο τρέχον σύστημα αρχείων<p>Τελευταία τροποποίηση: Η ημερομηνία και η ώρα κατά την οποία αυτό το αρχείο ή ο φάκελος τροποποιήθηκε/δημιουργήθηκε<p>Μέγεθος αρχείου: Το μέγεθος του αρχείου όπως έχει αποθηκευτεί στο σύστημα αρχείων" },
	{ "help.messages.3", "Κατά την περιήγηση σε ένα ανοιγμένο αρχείο zip, μπορείτε να πιέσετε το κουμπί με τη \"φωτιά\" για να λάβετε τις ακόλουθες πληροφορίες σχετικά με το αρχείο:<p>Πλήρης διαδρομή: Η διαδρομή του αρχείου μέσα στο αρχείο zip, με το πλήρες όνομα και την επέκτασή του<p>Συμπιεσμένο μέγεθος: Το μέγεθος του αρχείου σε bytes μέσα στο αρχείο zip όταν αυτό είναι συμπιεσμένο, π.χ. ο χώρος που καταλαμβάνει αυτό το αρχείο<p>Πλήρες μέγεθος: Το μέγεθος του αρχείου σε bytes όταν αποσυμπιεστεί, π.χ. ο χώρος που πρόκειται να καταλάβει το αρχείο όταν ολοκληρωθεί η διαδικασία αποσυμπίεσης<p>Βαθμός συμπίεσης: Η αναλογία των μεγεθών του συμπιεσμένου και του πλήρους αρχείου. Υψηλότερη τιμή υποδηλώνει μεγαλύτερο βαθμό συμπίεσης<p>Χρόνος τελευταίας τροποποίησης: Σφραγίδα ημερομηνίας κατά την οποία αυτό το αρχείο τροποποιήθηκε/δημιουργήθηκε<p>Αυτά τα δεδομένα προκύπτουν από το αρχείο zip" },
	{ "help.title.0", "Πληροφορίες για το zip format" },
	{ "help.title.1", "Μενού επιλογών" },
	{ "help.title.2", "Πληροφορίες αρχείου" },
	{ "help.title.3", "Πληροφορίες αρχείου που περιέχεται στο ZIP" },
	{ "info.title", "Πληροφορίες" },
	{ "last.modification.label", "Τελευταία τροποποίηση:" },
	{ "lastmodified.label", "Τελευταία τροποποίηση:" },
	{ "no.label", "Όχι" },
	{ "not.available.label", "Μη διαθέσιμο" },
	{ "not.empty.msg", "O κατάλογος δεν είναι άδειος. Διαγραφή αδύνατη!" },
	{ "notApplicable.label", "Αδύνατη η εκτέλεση της ενέργειας στον κατάλογο" },
	{ "of.label", "από" },
	{ "ok.label", "OK" },
	{ "open.label", "Άνοιγμα" },
	{ "openValid.label", "Επιλέξτε ένα αρχείο zip και πιέστε 'Άνοιγμα'" },
	{ "opening.label", "Άνοιγμα zip..." },
	{ "out.of.memory.event.msg", "Ανεπαρκής χώρος στη συσκευή. Διαγράψτε μερικά αρχεία και δοκιμάστε ξανά" },
	{ "overwrite.msg", "Αντικατάσταση αρχείου;" },
	{ "path.label", "Διαδρομή:" },
	{ "please.wait.msg", "Περιμένετε..." },
	{ "preserve.file.msg", "Διατήρηση διαδρομής αρχείου;" },
	{ "processing.label", "Επεξεργασία..." },
	{ "quit.label", "Έξοδος" },
	{ "select.label", "Επιλογή" },
	{ "start.label", "Άνοιγμα" },
	{ "startunzip.label", "Έναρξη αποσυμπίεσης;" },
	{ "tree.view.label", "Σε προβολή δέντρου" },
	{ "unable.to.delete.msg", "Αδυνατή η διαγραφή του αρχείου" },
	{ "uncompressed.size.label", "Πλήρες μέγεθος:" },
	{ "unzip.all.label", "Αποσυμπίεση όλων" },
	{ "unzip.error.msg", "Αδύνατη η εξαγωγή του αρχείου! Αλλοιωμένο αρχείο!" },
	{ "unzip.finished.label", "Ολοκληρώθηκε" },
	{ "unzip.folder.data", "αποσυμπιεσμένος" },
	{ "unzip.label", "Αποσυμπίεση" },
	{ "unzip.selected.folder.label", "Αποσυμπίεση φακέλου" },
	{ "unzip.started.msg", "Η αποσυμπίεση ξεκίνησε" },
	{ "unzipAllFiles", "Αποσυμπίεση όλων" },
	{ "unzipAllValid.label", "Επιλέξτε μια άλλη εφαρμογή για το άνοιγμα αυτής της μορφής αρχείου. Το MobileZip δε μπορεί να το επεξεργαστεί" },
	{ "unzipSelected.label", "Αποσυμπίεση αρχείου" },
	{ "version.label", "Έκδοση" },
	{ "yes.label", "Ναι" },
	{ "zip.error.msg", "Αδύνατη η συμπίεση του αρχείου! Η διαδικασία διακόπτεται!" },
	{ "zip.file.label", "Συμπίεση αρχείου" },
	{ "zip.finished.label", "Ολοκληρώθηκε" },
	{ "zip.folder.data", "συμπιεσμένος" },
	{ "zip.started.msg", "Η συμπίεση ξεκίνησε" },
	{ "zipFile", "Συμπίεση αρχείων" },
	{ "zipFileValid.label", "Επιλέξτε μια άλλη εφαρμογή για το άνοιγμα αυτής της μορφής αρχείου. Το MobileZip δε μπορεί να το επεξεργαστεί" },
	{ "zipSelected.label", "Συμπίεση αρχείου" }
  };

  /**
   * Returns the shared static array itself rather than a copy, so a caller that writes into a row
   * changes the text seen by every instance. The String[][] field can be returned as Object[][]
   * because Java arrays are covariant, but storing anything other than a String into a row through
   * that reference throws ArrayStoreException at runtime.
   */
  public Object[][] getContents() { return contents; }
}
