/*
 * Supplies the German user-interface texts as a table of key and value pairs, handed out through
 * getContents to the ListResources base it extends. The table is built once when the class is
 * loaded, and every call returns that same array, so nothing has to be set up or called first.
 * Each key is a dotted or camel-case identifier and each value is its German text. The English and
 * Croatian classes in this package list the same keys in the same order, so keeping the three key
 * sets matched means adding or renaming a row in each of them.
 */
package net.sysarel.zip4me.resources;

import unnamed.ListResources;

/**
 * Adds only the contents lookup and its static backing array to what ListResources already
 * provides. The class keeps no per-instance state, so every instance gives the same answer.
 */
public class ZipViewer_de extends ListResources {
	/**
     * Returns the key/value pairs of this locale.
     */
    public Object[][] getContents() {
        // Returns the static String[][] directly as Object[][], which Java permits because arrays
        // are covariant. The caller gets the shared array itself rather than a copy, so a change
        // made through the result is seen by every later caller and instance. Storing a non-String
        // value into one of its rows would throw ArrayStoreException at run time. Each row has
        // exactly two elements: the key at index 0 and the text at index 1.
        return localizedStrings;
    }
    
    
    private static String[][] localizedStrings = 
    {
        {"about.label", "Über"},
    	{"are.you.sure.msg","Wollen Sie das Programm wirklich beenden?"},
		{"back.label","Zurück"},
    	{"bytes.label","Bytes"},
		{"cancel.label","Abbrechen"},
		{"close.label","Schließen"},
        {"compressed.size.label","Komprimierte Größe:"},
        {"compression.ratio.label","Komprimierung:"},
    	{"confirm.label","Bestätigen"},
		{"confirm.title","Bestätigung"},
		{"copyright.msg","Copyright 2005 Sample Software Ltd. Alle Rechte vorbehalten."},
        {"delete.label", "Datei löschen"},
    	{"delete.msg","Möchten Sie die Datei wirklich löschen?"},
		{"delete.not.allowed.file.msg", "Sie haben keine Berechtigung, diese Datei zu löschen."},
		{"delete.not.allowed.folder.msg", "Sie haben keine Berechtigung, diesen Ordner zu löschen."},
    	{"distributed.msg","Bereitgestellt durch Acme Distribution Inc."},
		{"error.label","Fehler"},
        {"exit.label","Beenden"},
		{"fileLoadError.msg","Datei kann nicht geladen werden."},
		{"fileinfo.label","Datei-Info"},
        {"filename.label","Dateiname:"},
        {"filesize.label","Dateigröße:"},
        {"flat.view.label","Zur Flachansicht"},
        {"fullpath.label","Vollständiger Pfad:"},
		{"help.label","Hilfe"},
		
		// Help menu elements
		{"help.messages.0",
		"Zip ist das beliebteste Format, um Inhalte (Dateien, Dokumente, etc.) zu komprimieren " +
		"und mit anderen Benutzern auszutauschen. Wir erhalten jeden Tag per E-Mail oder über das Internet Archive, die mit einem "+
		"Komprimierungsprogramm komprimiert wurden. Es können beliebig viele und unterschiedliche "+
		"Dateien, Dokumente oder Bilder in einem Zip-Archiv gespeichert und zudem in Ordnerstrukturen "+
		"geordnet werden.<p>"+
		"Die Komprimierung hängt hauptsächlich vom zu komprimierenden Dateityp ab."},
		{"help.messages.1","In diesem Menü finden Sie folgende Optionen:<p>"+
		"Dateiinfo: Informationen über die ausgewählte Datei. Hier erhalten Sie grundlegende Informationen über die Datei oder das "+
		"Verzeichnis.<p>"+
		"Alles extrahieren: Alle Dateien werden dekomprimiert.<p>"+
		"Hinzufügen: Ausgewählte Dateien werden komprimiert.<p>"+
		"Datei löschen: Ausgewählte Dateien werden gelöscht.<p>"+
		"Über: Über-Dialogfenster mit Versionsnummer, Haftungsausschluss und Kontakt-URL.<p>"+
		"Beenden: Damit beenden Sie das Programm.<p>"+
		"Extrahieren: Ausgewählte Dateien werden dekomprimiert.<p>"+
		"Zur Flachansicht: Beim Durchsuchen der geöffneten Zip können Sie von der Baumansicht in die Flachansicht wechseln.<p>"+
		"Zur Baumansicht: Beim Durchsuchen der geöffneten Zip können Sie von der Flachansicht in die Baumansicht wechseln."},
		{"help.messages.2","Während Sie das Dateisystem durchsuchen, sind folgende Dateiinformationen verfügbar:<p>"+
		"Dateiname: Vollständiger Name der Datei oder des Verzeichnisses und Erweiterung<p>"+
		"Pfad: Vollständiger Pfad der Datei oder des Verzeichnisses im aktuellen Dateisystem<p>"+
		"Zuletzt geändert: Datum und Uhrzeit, wann diese Datei oder der Ordner geändert/erstellt wurden.<p>"+
		"Dateigröße: Größe der Datei im Dateisystem."},
		{"help.messages.3","Während Sie die offene Zip durchsuchen, können Sie den \"Fire Button\" drücken, und erhalten folgende Datei-Infos:<p>"+
		"Vollständiger Pfad: Pfad der Datei innerhalb des Archivs mit vollständigem Namen und Erweiterung.<p>"+
		"Komprimierte Größe: Größe der Datei in Bytes im komprimierten Zustand innerhalb des Archivs, z. B. von dieser Datei benötigter Speicherplatz.<p>"+
		"Unkomprimierte Größe: Größe der Datei in Bytes nach dem Dekomprimieren, z. B. von dieser Datei benötigter Speicherplatz nach dem Dekomprimieren.<p>"+
		"Komprimierung: Verhältnis zwischen der Größe der komprimierten Datei und der unkomprimierten Datei. Je höher der Wert, desdo höher ist das Komprimierungsverhältnis.<p>"+
		"Zuletzt geändert: Datumsangabe, wann diese Datei geändert/erstellt wurde.<p>"+
		"Diese Daten erhalten Sie vom Zip-Archiv."},
		{"help.title.0","Über Zip"},
		{"help.title.1","Menü Optionen"},
		{"help.title.2","Datei-Info"},
		{"help.title.3","Datei-Info innerhalb von ZIP"},
		
		{"info.title","Info"},
        {"last.modification.label","Zuletzt geändert:"},
        {"lastmodified.label","Zuletzt geändert:"},
		{"no.label","Nein"},
		{"not.available.label","Nicht verfügbar"},
		{"not.empty.msg","Das Verzeichnis kann nicht gelöscht werden, da es Dateien enthält!"},
		{"notApplicable.label",
		 "Dieser Vorgang kann im Verzeichnis nicht durchgeführt werden."},
    	{"of.label","der"},
		{"ok.label","Ok"},
    	{"open.label","Öffnen"},
		{"openValid.label", "Wählen Sie eine gültige Zip-Datei aus und klicken anschließend auf Öffnen."},
		{"opening.label", "Zip öffnen"},
		{"out.of.memory.event.msg","Nicht genügend Speicherplatz. Löschen Sie einige Dateien und versuchen Sie es erneut."},
    	{"overwrite.msg","Datei überschreiben?"},
        {"path.label","Pfad:"},
		{"please.wait.msg","Bitte warten..."},
    	{"preserve.file.msg","Pfadangaben beibehalten?"},
		{"processing.label","Bearbeiten"},
    	{"quit.label","Beenden"},
		{"select.label","Auswählen"},
		{"start.label","Start"},
		{"startunzip.label","Mit dem Extrahieren beginnen?"},
        {"tree.view.label","Zur Baumansicht"},
		{"unable.to.delete.msg","Die Datei kann nicht gelöscht werden."},
        {"uncompressed.size.label","Unkomprimierte Größe:"},
		{"unzip.all.label", "Alles extrahieren"},
		{"unzip.error.msg","Die Datei kann nicht extrahiert werden. Die Datei ist korrupt. Vorgang wurde abgebrochen!"},
    	{"unzip.finished.label","Abgeschlossen."},
		{"unzip.folder.data","extrahiert"},
        {"unzip.label", "Extrahieren"},
		{"unzip.selected.folder.label", "Ausgewählten Ordner extrahieren"},
		{"unzip.started.msg","Extrahier-Vorgang läuft."},
        {"unzipAllFiles","Alle Dateien extrahieren"},
		{"unzipAllValid.label","Wählen Sie ein anderes Programm aus, um dieses Dateiformat zu öffnen. MobileZip kann das Format nicht bearbeiten."},
    	{"unzipSelected.label","Ausgewählte Datei extrahieren"},
    	{"version.label","Version"},
		{"yes.label","Ja"},
		{"zip.error.msg","Die Datei kann nicht hinzugefügt werden! Vorgang wurde abgebrochen!"},
		{"zip.file.label","Datei hinzufügen"},
    	{"zip.finished.label","Abgeschlossen."},
		{"zip.folder.data","hinzugefügt"},
		{"zip.started.msg","Dateien werden hinzugefügt."},
        {"zipFile", "Dateien hinzufügen"},
		{"zipFileValid.label", "Wählen Sie ein anderes Programm aus, um dieses Dateiformat zu öffnen. MobileZip kann das Format nicht bearbeiten."},
    	{"zipSelected.label","Ausgewählte Datei hinzufügen"},

    };
}
