/*
 * Supplies the Croatian user-interface texts as key and value pairs for the ListResources base it
 * extends, returned by getContents. The static table is built once when the class is loaded, and
 * the same array comes back from every call, so nothing has to be called first. Its keys match
 * those of the German and English classes in the same order, and only the values are translated,
 * so a key change has to be made in all three tables to keep them aligned.
 */
package net.sysarel.zip4me.resources;

import unnamed.ListResources;

/**
 * Holds no instance state, so every instance returns the one static table. Constructing several
 * instances adds no cost beyond the objects themselves.
 */
public class ZipViewer_hr extends ListResources {
	/**
     * Returns the key/value pairs of this locale.
     */
    public Object[][] getContents() {
        // Returns the shared static String[][] as Object[][], which Java allows because arrays are
        // covariant. The array itself is passed out, not a copy, so any change made through the
        // result is visible to every later caller. Assigning a non-String into a row would throw
        // ArrayStoreException. Each row holds two strings: the key first and the Croatian text
        // second.
        return localizedStrings;
    }
    
    
    private static String[][] localizedStrings = 
    {
        {"about.label", "O programu"},
    	{"are.you.sure.msg","Upravo \u0107ete napustiti program. Jeste li sigurni?"},
		{"back.label","Natrag"},
    	{"bytes.label","Bajta"},
		{"cancel.label","Odustani"},
		{"close.label","Zatvori"},
        {"compressed.size.label","Veli\u010dina u kompresiji:"},
        {"compression.ratio.label","Omjer kompresije:"},
    	{"confirm.label","Potvrdi"},
		{"confirm.title","Potvrda"},
		{"copyright.msg","Autorsko pravo 2005 Sample Software Ltd. Sva prava pridr\u017eana."},
        {"delete.label", "Izbri\u0161i datoteku"},
    	{"delete.msg","Upravo \u0107ete izbrisati datoteku. Jeste li sigurni?"},
		{"delete.not.allowed.file.msg", "Nemate dozvolu za brisanje ove datoteke."},
		{"delete.not.allowed.folder.msg", "Nemate dozvolu za brisanje ove mape."},
    	{"distributed.msg","Distributer Acme Distribution Inc."},
		{"error.label","Gre\u0161ka"},
        {"exit.label","Izlaz"},
		{"fileLoadError.msg","Datoteka se ne mo\u017ee u\u010ditati."},
		{"fileinfo.label","Info o datoteci"},
        {"filename.label","Ime datoteke:"},
        {"filesize.label","Veli\u010dina datoteke:"},
        {"flat.view.label","U ravan prikaz"},
        {"fullpath.label","Cijeli put:"},
		{"help.label","Pomo\u0107"},
		
		// Help menu elements
		{"help.messages.0",
		"Zip format je najpopularniji format koji se koristi za komprimiranje sadr\u017eaja ( datoteka, dokumenata, itd.) "+
		"i za njihovu razmjenu sa drugima. Svakoga dana smo u situaciji da putem e-maila ili interneta primamo "+
		"arhive koje su spakirane pomo\u0107u programa za pakiranje zip datoteka. U jednoj zip arhivi, mogu\u0107e je "+
		"pohraniti i tako\u0111er organizirati u neku strukturu datoteka bilo koji broj razli\u010ditih datoteka, dokumenata ili slika.<p>"+
		"Omjer kompresije ve\u0107inom ovisi o vrsti datoteke koja \u0107e se komprimirati."},
		
		{"help.messages.1","U ovom izborniku mo\u017eete na\u0107i slijede\u0107e opcije:<p>"+
		"Info o datoteci: Informacija za odabranu datoteku. Ovdje mo\u017eete dobiti temeljne informacije o "+
		"datoteci ili direktoriju.<p>"+
		"Odzipaj sve: Dekompresija svih datoteka.<p>"+
		"Zipaj: Zipaj izabranu datoteku.<p>"+
		"Izbri\u0161i datoteku: Mo\u017eete izbrisati odabranu datoteku.<p>"+
		"O programu: Dijalog sa brojem verzije, ograni\u010denjem odgovornosti i URL adresom za kontakt.<p>"+
		"Prekini: Biranjem ove opcije mo\u017eete prekinuti svaki program.<p>"+
		"Odzipaj: Dekomprimiranje odabrane datoteke.<p>"+
		"U ravan prikaz: Kada pregledavate otvorenu zip datoteku mo\u017eete promijeniti prikaz iz stabla u ravan."+
		"<p>U prikaz stabla: Kada pregledavate otvorenu zip datoteku mo\u017eete promijeniti prikaz iz ravnog u stablo."},
		
		{"help.messages.2","Tijekom pregledavanja sustava datoteke, dostupne su slijede\u0107e informacije o datoteci:<p>"+
		"Ime datoteke: Dostupni su puno ime datoteke ili direktorij, sa ekstenzijom.<p>"+
		"Put: Cijeli put datoteke ili direktorija u postoje\u0107em sustavu datoteka.<p>"+
		"Zadnja preinaka: Datum i vrijeme kada je ova datoteka ili mapa bila promijenjena/stvorena.<p>"+
		"Veli\u010dina datoteke: Veli\u010dina datoteke kakva je pohranjena u sustavu datoteke."},
		
		{"help.messages.3","Tijekom pregledavanja otvorene zip datoteke mo\u017eete pritisnuti \"Fire Button\" zbog dobivanja ovih "+
		"informacija o datoteci:<p>"+
		"Cijeli put: Put datoteke u arhivi sa punim imenom i ekstenzijom.<p>"+
		"Veli\u010dina u kompresiji: Veli\u010dina komprimirane datoteke u bajtima koja se nalazi u arhivi, tj. koli\u010dina prostora koju ta "+
		"datoteka zauzima.<p>"+
		"Veli\u010dina dekomprimirane datoteke: Veli\u010dina datoteke u bajtima nakon dekomprimiranja tj. koli\u010dina "+
		"prostora koji \u0107e zauzeti nakon \u0161to proces odzipanja zavr\u0161i.<p>"+
		"Omjer kompresije: Omjer izme\u0111u veli\u010dina komprimirane i dekomprimirane datoteke. Ve\u0107a vrijednost "+
		"ukazuje na ve\u0107u stopu kompresije.<p>"+
		"Vrijeme zadnje preinake: Datum kojeg je ova datoteka bila promijenjena/stvorena.<p>"+
		"Ti su podaci dobiveni iz zip arhive."},
		
		{"help.title.0","O zip formatu"},
		{"help.title.1","Izbornik opcija"},
		{"help.title.2","Info o datoteci"},
		{"help.title.3","Info o datoteci u ZIP paketu"},
		
		{"info.title","Info"},
        {"last.modification.label","Vreme zadnje preinake:"},
        {"lastmodified.label","Zadnja preinaka:"},
		{"no.label","Ne"},
		{"not.available.label","Nije dostupno"},
		{"not.empty.msg","Ne mogu izbrisati direktorij, direktorij nije prazan!"},
		{"notApplicable.label", 
		"Ova akcija nije primjenjiva na direktorij."},
    	{"of.label","za"},
		{"ok.label","OK"},
    	{"open.label","Otvori"},
		{"openValid.label", "Molim da izaberete va\u017ee\u0107u zip datoteku i pritisnete otvori."},
		{"opening.label", "Otvaranje zip datoteke"},
		{"out.of.memory.event.msg","Nedovoljno prostora na ure\u0111aju. Izbri\u0161ite neke datoteke i poku\u0161ajte ponovno."},
    	{"overwrite.msg","Prebrisati datoteku?"},
        {"path.label","Put:"},
		{"please.wait.msg","Molim pri\u010dekati..."},
    	{"preserve.file.msg","Sa\u010duvati put datoteke?"},
		{"processing.label","Obrada"},
    	{"quit.label","Prekini"},
		{"select.label","Odaberi"},
		{"start.label","Pokreni"},
		{"startunzip.label","Pokrenuti proces odzipanja?"},
        {"tree.view.label","U prikaz stabla"},
		{"unable.to.delete.msg","Ne mogu izbrisati datoteku."},
        {"uncompressed.size.label","Veli\u010dina u dekompresiji:"},
		{"unzip.all.label", "Odzipaj sve"},
		{"unzip.error.msg","Ne mogu izdvojiti datoteku. Datoteka je o\u0161te\u0107ena. Proces je zaustavljen!"},
    	{"unzip.finished.label","Zavr\u0161ena."},
		{"unzip.folder.data","odzipano"},
        {"unzip.label", "Odzipaj"},
		{"unzip.selected.folder.label", "Odzipaj odabranu mapu"},
		{"unzip.started.msg","Odzipanje po\u010delo."},
        {"unzipAllFiles","Odzipaj sve datoteke"},
		{"unzipAllValid.label","Odaberite drugi program zbog otvaranja ovog formata datoteke. MobileZip ne mo\u017ee je "+
		"obraditi."},
    	{"unzipSelected.label","Odzipaj odabranu datoteku"},
    	{"version.label","Verzija"},
		{"yes.label","Da"},
		{"zip.error.msg","Ne mogu zipati datoteku. Proces je zaustavljen!"},
		{"zip.file.label","Zip datoteka"},
    	{"zip.finished.label","Zavr\u0161ena."},
		{"zip.folder.data","zipano"},
		{"zip.started.msg","Zipanje pokrenuto."},
        {"zipFile", "Zipaj datoteke"},
		{"zipFileValid.label", "Odaberite drugi program zbog otvaranja ovog formata datoteke. MobileZip ne mo\u017ee je "+
		"obraditi."},
    	{"zipSelected.label","Zipaj odabranu datoteku"},
		
		
    };
}
