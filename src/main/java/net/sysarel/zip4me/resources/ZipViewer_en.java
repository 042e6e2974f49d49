/*
 * Supplies the English user-interface texts as key and value pairs for the ListResources base it
 * extends, returning them from getContents. The table is a static array filled once at class
 * loading and handed out unchanged on every call, so no setup or call order applies. The German
 * and Croatian classes beside it hold the same keys in the same order, which keeps the three
 * tables comparable row by row when a key is added or renamed.
 */
package net.sysarel.zip4me.resources;

import unnamed.ListResources;

/**
 * Declares no instance fields, so all instances share one table and differ in nothing. Creating
 * several instances therefore builds no extra copies of the texts.
 */
public class ZipViewer_en extends ListResources {
	/**
     * Returns the key/value pairs of this locale.
     */
    public Object[][] getContents() {
        // Hands back the shared static array itself, typed as Object[][] through array covariance.
        // No copy is made, so edits made through the result reach every caller, and putting a
        // non-String into a row fails with ArrayStoreException. Each row is a two-element pair,
        // with the key at index 0 and the value at index 1.
        return localizedStrings;
    }
    
    
    /**
     * Keys are sorted in plain character order, so camel-case keys such as fileLoadError come
     * before lower-case ones such as fileinfo, and openValid comes before opening. The four
     * help.title.N entries pair by index N, from 0 to 3, with the help.messages.N entries whose
     * subject they name. Multi-line values are joined with +, which Java folds into a single
     * constant String. Inside them, <p> separates paragraphs and \" puts literal quote marks into
     * the text. Several keys share a text: last.modification.label and lastmodified.label,
     * exit.label and the similar quit.label, and unzipAllValid.label and zipFileValid.label. The
     * trailing comma after the last row is legal in a Java array initializer.
     */
    private static String[][] localizedStrings = 
    {
        {"about.label", "About"},
    	{"are.you.sure.msg","You are about to exit the application. Are you sure?"},
		{"back.label","Back"},
    	{"bytes.label","Bytes"},
		{"cancel.label","Cancel"},
		{"close.label","Close"},
        {"compressed.size.label","Compressed size:"},
        {"compression.ratio.label","Compression ratio:"},
    	{"confirm.label","Confirm"},
		{"confirm.title","Confirmation"},
		{"copyright.msg","Copyright 2005 Sample Software Ltd. All rights reserved."},
        {"delete.label", "Delete file"},
    	{"delete.msg","You are about to delete file. Are you sure?"},
		{"delete.not.allowed.file.msg", "You don't have permission to delete this file."},
		{"delete.not.allowed.folder.msg", "You don't have permission to delete this folder."},
    	{"distributed.msg","Distributed by Acme Distribution Inc."},
		{"error.label","Error"},
        {"exit.label","Exit"},
		{"fileLoadError.msg","File can't be loaded."},
		{"fileinfo.label","File info"},
        {"filename.label","File name:"},
        {"filesize.label","File size:"},
        {"flat.view.label","To flat view"},
        {"fullpath.label","Full path:"},
		{"help.label","Help"},
		
		// Help menu elements
		{"help.messages.0",
		"Zip format is the most popular format for compressing content (files, documents, etc.) and exchanging it with "+
		"other users. Every day we receive archives via e-mail or the Internet that have been compressed with a "+
		"compression program. Any number of different files, documents or images can be stored in a zip archived; "+
		"they can also be organized using folders.<p>"+
		"The compression ratio depends mainly on the type of file to be compressed."},
		
		{"help.messages.1","This menu contains the following options:<p>"+
		"File info: Information on selected file. This allows you to obtain basic information about a file or "+
		"directory.<p>"+
		"Unzip All: All the files are decompressed.<p>"+
		"Zip: Selected files are zipped.<p>"+
		"Delete file: Selected files are deleted.<p>"+
		"About: About dialog with version number, disclaimer and contact URL.<p>"+
		"Quit: This option allows you to quit the application.<p>"+
		"Unzip: Selected files are decompressed.<p>"+
		"To Flat View: When you are browsing the opened zip, you can change the view from tree to flat.<p>"+
		"To Tree View: When you are browsing the opened zip, you can change the view from flat to tree."},
		
		{"help.messages.2","The following file information is available when you browse the file system:<p>"+
		"File name: Full name of file or directory including the extension.<p>"+
		"Path: Full path of file or directory within the current file system.<p>"+
		"Last modified: Date and time when this file or folder was last modified/created.<p>"+
		"File size: Size of the file in the file system."},
		
		{"help.messages.3","When browsing an opened zip, you can press the \"Fire Button\" to get following information "+
		"about file:<p>"+
		"Full path: Path of file within the archive with the full name and extension.<p>"+
		"Compressed size: Size of the file in bytes within archive when it is compressed, i.e. amount of space occupied by this "+
		"file.<p>"+
		"Uncompressed size: Size of file in bytes when decompressed, i.e. amount of space it is going to occupy once "+
		"unzip process has been completed.<p>"+
		"Compression ratio: Ratio between size of compressed and decompressed file. The higher the value, the higher the "+
		"compression rate.<p>"+
		"Time of last modification: Date stamp when this file was last modified/created.<p>"+
		"This data is obtained from the zip archive."},
		
		{"help.title.0","About zip format"},
		{"help.title.1","Options menu"},
		{"help.title.2","File info"},
		{"help.title.3","File info within ZIP"},
		
		{"info.title","Info"},
        {"last.modification.label","Last modified:"},
        {"lastmodified.label","Last modified:"},
		{"no.label","No"},
		{"not.available.label","Not available"},
		{"not.empty.msg","Unable to delete directory, directory is not empty!"},
		{"notApplicable.label",
		 "This action cannot be executed in directory."},
    	{"of.label","of"},
		{"ok.label","OK"},
    	{"open.label","Open"},
		{"openValid.label", "Please select valid zip file and then click on open."},
		{"opening.label", "Opening zip"},
		{"out.of.memory.event.msg","Not enough space on device. Please delete some files and try again."},
    	{"overwrite.msg","Overwrite file?"},
        {"path.label","Path:"},
		{"please.wait.msg","Please wait..."},
    	{"preserve.file.msg","Preserve file path?"},
		{"processing.label","Processing"},
    	{"quit.label","Quit"},
		{"select.label","Select"},
		{"start.label","Start"},
		{"startunzip.label","Start unzip process?"},
        {"tree.view.label","To tree view"},
		{"unable.to.delete.msg","Unable to delete file."},
        {"uncompressed.size.label","Uncompressed size:"},
		{"unzip.all.label", "Unzip all"},
		{"unzip.error.msg","Unable to extract file. File is corrupt. Process aborted!"},
    	{"unzip.finished.label","Finished."},
		{"unzip.folder.data","unzipped"},
        {"unzip.label", "Unzip"},
		{"unzip.selected.folder.label", "Unzip selected folder"},
		{"unzip.started.msg","Unzip started."},
        {"unzipAllFiles","Unzip all files"},
		{"unzipAllValid.label","Please select a different application to open this file format. MobileZip is not able to process it."},
    	{"unzipSelected.label","Unzip selected file"},
    	{"version.label","Version"},
		{"yes.label","Yes"},
		{"zip.error.msg","Unable to zip file. Process aborted!"},
		{"zip.file.label","Zip file"},
    	{"zip.finished.label","Finished."},
		{"zip.folder.data","zipped"},
		{"zip.started.msg","Zip started."},
        {"zipFile", "Zip files"},
		{"zipFileValid.label", "Please select a different application to open this file format. MobileZip is not able to process it."},
    	{"zipSelected.label","Zip selected file"},
    };
}
