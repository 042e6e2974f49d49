/*
 * Supplies the Serbian (Latin script) user-interface text for the zip viewer as a fixed table of
 * key and text pairs. The table is a static two-dimensional string array, built once when the
 * class is initialized. getContents hands that same array to its caller, so every instance shares
 * one table. Each row holds a lookup key first and its display text second. The keys match those
 * of the Turkish table in this package, row for row and in the same order, so a key added here
 * needs a matching row there.
 */
package net.sysarel.zip4me.resources;

import unnamed.ListResources;

/**
 * Rows are sorted by key in plain character order, where upper-case letters sort before lower-case
 * ones, which is why fileLoadError.msg comes before fileinfo.label. Keys mix dotted and camel-case
 * forms, and zipFile and zip.file.label are separate rows with different text, so a caller must
 * use the exact spelling. Each help page pairs help.title.N with help.messages.N, for N from 0 to
 * 3. The page text is split into sections by literal <p> markers kept inside the string. Two help
 * entries write one letter as a Unicode escape, which the compiler turns into the same character
 * as a typed one.
 */
public class ZipViewer_sr extends ListResources {
	
    /**
     * Takes no arguments and does no work. All text lives in the static table, so creating several
     * instances builds no extra copies of it.
     */
    public ZipViewer_sr() {
    }

    //Strings for the zipview
    private static String[][] resourceStrings = {
    	{"about.label","O programu"},
    	{"are.you.sure.msg","Upravo ćete napustiti aplikaciju. Jeste li sigurni?"},
    	{"back.label","Nazad"},
    	{"bytes.label","Bajtova"},
    	{"cancel.label","Odustani"},
    	{"close.label","Zatvori"},
    	{"compressed.size.label","Veličina u kompresiji:"},
    	{"compression.ratio.label","Odnos kompresije:"},
    	{"confirm.label","Potvrdi"},
    	{"confirm.title","Potvrda"},
    	{"copyright.msg","Autorsko pravo 2005 Sample Software doo. Sva prava sačuvana."},
    	{"delete.label","Obriši datoteku"},
    	{"delete.msg","Upravo ćete obrisati datoteku. Jeste li sigurni?"},
    	{"delete.not.allowed.file.msg","Nemate dozvolu za brisanje ove datoteke."},
    	{"delete.not.allowed.folder.msg","Nemate dozvolu za brisanje ove fascikle."},
    	{"distributed.msg","Distributer Acme Distribution GmbH"},
    	{"error.label","Greška"},
    	{"exit.label","Izlaz"},
		{"fileLoadError.msg","Datoteka se ne može učitati."}, 
		{"fileinfo.label","Info o datoteci"},
		{"filename.label","Ime datoteke:"},
		{"filesize.label","Veličina datoteke:"},
		{"flat.view.label","U ravan prikaz"},
		{"fullpath.label","Cela putanja:"},
		{"help.label","Pomoć"},
		{"help.messages.0","Zip format je najpopularniji format koji se koristi za komprimovanje sadržaja ( datoteka, dokumenata, itd.) i za njihovu razmenu sa drugima. Svakoga dana smo u situaciji da putem e-maila ili interneta primamo arhive koji su spakovani pomoću aplikacija za pakovanje zip datoteka. U jednom zip arhivu, moguće je skladištiti i tako\u0111e organizovati u neku strukturu datoteka bilo koji broj različitih datoteka, dokumenata ili slika.<p>Odnos kompresije većinom zavisi o vrsti datoteke koja će se komprimovati."},
		{"help.messages.1","U ovom meniju, možete pronaći sledeće opcije:<p>Info o datoteci: Informacija za izabranu datoteku. Ovde možete dobiti osnovne informacije o datoteci ili direktorijumu.<p>Odzipuj sve: Dekompresija svih datoteka.<p>Zip: Zipuj izabranu datoteku.<p>Obriši datoteku: Možete obrisati izabranu datoteku.<p>O programu: Dijalog sa brojem verzije, ograničenjem odgovornosti i URL adresom za kontakt.<p>Prekini: Biranjem ove opcije možete da prekinete svaku aplikaciju.<p>Odzipuj: Dekomprimovanje izabrane datoteke.<p>To Flat View: Kada pregledavate otvorenu zip datoteku možete promeniti prikaz iz stabla u ravan.<p>U prikaz stabla: Kada pregledavate otvorenu zip datoteku možete promeniti prikaz iz ravan u stablo."},
		{"help.messages.2", "Tokom pregledavanja sistema datoteke, dostupne su sledeće informacije o datoteci:<p>Ime datoteke: Dostupni su puno ime datoteke ili direktorijum, sa oznakom.<p>Putanja: Cela putanja datoteke ili direktorijuma u postojećem sistemu datoteka.<p>Zadnja izmena: Datum i vreme kada je ova datoteka ili fascikla bila izmenjena/stvorena.<p>Veličina datoteke: Veličina datoteke kakva je uskladištena u sistemu datoteke."},
		{"help.messages.3","Tokom pregledavanja otvorene zip datoteke možete pritisnuti \"Fire Button\" zbog dobivanja ovih informacija o datoteci:<p>Cela staza: Putanja datoteke u arhivu sa punim imenom i oznakom.<p>Veličina u kompresiji: Veličina komprimovane datoteke u bajtovima koja se nalazi u arhivu, tj. količina prostora koju ta datoteka zauzima.<p>Veličina dekomprimovane datoteke: Veličina datoteke u bajtovima nakon dekomprimovanja tj. količina prostora koji će zauzeti nakon što proces odzipovanja završi.<p>Odnos kompresije: Odnos izme\u0111u veličine komprimovane i dekomprimovane datoteke. Veća vrednost ukazuje na veći stepen kompresije.<p>Vreme zadnje promene: Unos vremena kada je ova datoteka bila izmenjena/stvorena.<p>Ti su podaci dobiveni iz zip arhiva."},
		{"help.title.0","O zip formatu"},
		{"help.title.1","Meni opcija"},
		{"help.title.2","Info o datoteci"},
		{"help.title.3","Info o datoteci u ZIP paketu"},
		{"info.title","Info"},
		{"last.modification.label","Vreme zadnje promene:"},
		{"lastmodified.label","Zadnja promena:"},
		{"no.label","Ne"},
		{"not.available.label","Nije dostupno"},
		{"not.empty.msg","Ne mogu obrisati direktorijum, direktorijum nije prazan!"},
		{"notApplicable.label","Ova akcija nije primenljiva na direktorijum."},
		{"of.label","za"},
		{"ok.label","OK"},
		{"open.label","Otvori"},
		{"openValid.label","Molim da izaberete važeću zip datoteku i pritisnete otvori."},
		{"opening.label","Otvaranje zip datoteke"},
		{"out.of.memory.event.msg","Nedovoljno prostora na uređaju. Obrišite neke datoteke i pokušajte ponovo."},
		{"overwrite.msg","Zameniti datoteku?"},
		{"path.label","Putanja:"},
		{"please.wait.msg","Molim sačekati..."},
		{"preserve.file.msg","Očuvati putanju datoteke?"},
		{"processing.label","Obrada"},
		{"quit.label","Prekini"},
		{"select.label","Izaberi"},
		{"start.label","Pokreni"},
		{"startunzip.label","Pokrenuti proces odzipovanja?"},
		{"tree.view.label","U prikaz stabla"},
		{"unable.to.delete.msg","Ne mogu obrisati datoteku."},
		{"uncompressed.size.label","Veličina u dekompresiji:"},
		{"unzip.all.label","Odzipuj sve"},
		{"unzip.error.msg","Ne mogu izdvojiti datoteku. Datoteka je oštećena. Proces je zaustavljen!"},
		{"unzip.finished.label","Završena."},
		{"unzip.folder.data","odzipovano"},
		{"unzip.label","Odzipuj"},
		{"unzip.selected.folder.label","Unzip izabranu datoteku"},
		{"unzip.started.msg","Odzipovanje počelo."},
		{"unzipAllFiles","Odzipuj sve datoteke"},
		{"unzipAllValid.label","Izaberite drugu aplikaciju zbog otvaranja ovog formata datoteke. MobileZip ne može je obraditi."},
		{"unzipSelected.label","Odzipuj izabranu datoteku"},
		{"version.label","Verzija"},
		{"yes.label","Da"},
		{"zip.error.msg","Ne mogu zipovati datoteku. Proces je zaustavljen!"},
		{"zip.file.label","Zip datoteka"},
		{"zip.finished.label","Završena."},
		{"zip.folder.data","zipovano"},
		{"zip.started.msg","Zipovanje pokrenuto."},
		{"zipFile","Zip datoteke"},
		{"zipFileValid.label","Izaberite drugu aplikaciju zbog otvaranja ovog formata datoteke. MobileZip ne može je obraditi."},
		{"zipSelected.label","Zipuj izabranu datoteku"}
    };
    
    // Overrides
    public Object[][] getContents() {
    	// Returns the static array itself rather than a copy, so each call and each instance sees
    	// the same object, and a write into it changes the text for every later lookup. The
    	// declared type is Object[][] while the array is really String[][], so storing anything
    	// other than a String into a returned row fails at run time with ArrayStoreException. For
    	// example, getContents()[0] is the row holding about.label and its Serbian text, and
    	// getContents()[0][1] is that text.
    	return resourceStrings;
    }
    
}
