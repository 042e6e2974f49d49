/*
 * Supplies the default key-to-value table of display text and resource paths for the viewer:
 * labels, prompts, error messages, help pages and the image paths of icons and splash frames.
 * MainMidlet.startApp hands the fully qualified name of this class to AppResources.loadBundle. It
 * later asks AppResources.getString for the three keys ending in -Splash-Image, whose values here
 * are the image paths used to build the splash frames. The only behaviour is getContents, which
 * exposes the static table built once when the class is initialised.
 */
package net.sysarel.zip4me.resources;

import unnamed.ListResources;

/**
 * Each row of resourceTable is a key followed by its value. The trailing comma after the value is
 * allowed in Java array initialisers and adds no third element, so every row has length two.
 * Values split over lines with + are constant expressions, joined into one string at compile time.
 * Keys must stay unique, while values may repeat, as in the two Finished. entries and the
 * folder.png path shared by App-Folder-Icon and Zip-Folder-Icon. Spaces inside values are part of
 * them: "Processing " ends in one and " of " has one on each side.
 */
public class ZipViewer extends ListResources {

  /**
   * The resource table.
   */
  private static String[][] resourceTable = {
        
        {"blank","",                                                  },
        {"select.label","Select",                                     },
        {"delete.label","Delete file",                                },
        {"quit.label","Quit",                                         },
        {"exit.label","Exit",                                         },
        {"help.label","Help",                                         },
        {"back.label","Back",                                         },
        {"unzip.all.label","Unzip All",                               },
        {"zip.file.label","Zip file",                                 },
        {"open.label","Open",                                         },
        {"about.label","About",                                       },
        {"error.label","Error",                                       },
        {"version.label","Version",                                   },
        {"yes.label","Yes",                                           },
        {"no.label","No",                                             },
        {"ok.label","OK",                                             },
        {"confirm.label","Confirm",                                   },
        {"tree.view.label","To Tree View",                            },
        {"flat.view.label","To Flat View",                            },        
        {"please.wait.msg","Please wait...",                          },
        {"fileLoadError.msg","File can't be loaded.",                 },
        {"overwrite.msg","Overwrite file?",                           },
        {"delete.msg", "You are about to delete file. Are you sure?", },
        {"not.empty.msg","Unable to delete directory, directory is not empty!",},
        {"unable.to.delete.msg","Unable to delete file.",             },
        {"zip.error.msg","Unable to zip file! Process is stopped!",   },
        {"unzip.error.msg","Unable to extract file. File is corrupted. "+
         "Process is stopped!",                                       },
        {"are.you.sure.msg","You are about to exit the application. Are You "+
         "Sure?",                                                     },
        {"unzipSelected.label","Unzip selected file",                 },
        {"zipSelected.label","Zip selected file",                     },
        {"unzip.selected.folder.label","Unzip selected folder",       },
        {"unzip.folder.data","unzipped",                              },
        {"zip.folder.data","zipped",                                  },
        {"not.available.label","Not available",                       },
        {"filename.label","File name:",                               },        
        {"filesize.label","File size:",                               },        
        {"path.label","Path:",                                        },
        {"lastmodified.label","Last modified:",                       },
        {"fullpath.label","Full path:",                               },        
        {"compressed.size.label","Compressed size:",                  },
        {"uncompressed.size.label","Uncompressed size:",              },
        {"compression.ratio.label","Compression ratio:",              },
        {"last.modification.label","Time of last modification:",      },
        {"bytes.label","Bytes",                                       },
        {"confirm.title","Confirmation",                              },
        {"info.title","Info",                                         },               
        {"fileinfo.label", "File info",                               },                
        {"notApplicable.label","This action is not applicable on "+
         "directory.",                                                },
        {"opening.label","Opening zip",                               },
        {"openValid.label","Please, select valid zip file and then press "+
         "Open.",                                                     },
        {"unzipAllFiles","Unzip all files",                           },
        {"zipFile","Zip files",                                       },
        {"unzipAllValid.label","Please, select another application to "+
         "open this file format. MobileZip is not able to process it.",},
        {"zipFileValid.label","Please, select another application to "+
         "open this file format. MobileZip is not able to process it.",},
        {"preserve.file.msg","Preserve file path?",                   },
        {"unzip.label","Unzip",                                       },
        {"close.label","Close",                                       },
        {"start.label","Start",                                       },
        {"cancel.label","Cancel",                                     },
        {"startunzip.label","Start unzip process?",                   },
        {"processing.label","Processing ",                            },        
        {"of.label"," of ",                                           },
        {"unzip.finished.label","Finished.",                          },  
        {"zip.finished.label","Finished.",                            },  
        {"unzip.started.msg","Unzip started.",                        },  
        {"zip.started.msg","Zip started.",                            },                        
        {"out.of.memory.event.msg","Not enough space on device. Please "+
         "delete some files and try again.",                          },
        {"zip.archive.name.data","Archive.zip",                       },                   
        {"application.title","MobileZip",                             },                 
        {"copyright.msg","Copyright 2005, Example Software Ltd, All Rights "+
         "Reserved.",                                                 },
        {"distributed.msg","Distributed by Acme Distribution AG",     },
        {"ion.email.emailaddress","support@software.example",         },
        {"zesium.email.emailaddress","support@distribution.example",  },
        //Images URLs
        {"App-Folder-Icon","/resources/folder.png",                   },
        {"App-UP-Folder-Icon","/resources/up.png",                    }, 
        {"App-Help-Icon","/resources/help.png",                       },
        {"App-File-Icon","/resources/file.png",                       },
        {"Zip-File-Icon","/resources/zip.png",                        },        
        {"Zip-Folder-Icon","/resources/folder.png",                   },        
        {"Txt-File-Icon","/resources/txt.png",                        },
        {"App-Disk-Icon","/resources/drive.png",                      },
        {"Html-File-Icon","/resources/htm.png",                       },
        {"Zip-FolderInZip-Icon","/resources/zipfolder.png",           },
        {"App-FileInZip-Icon","/resources/zipfile.png",               },
        {"Siemens-Splash-Image","/resources/splash1.png",             },
        {"Ion-Splash-Image","/resources/splash2.png",                 },
        {"App-Splash-Image","/resources/splash.png",                  },  
        {"App-Splash-Image-Small", "/resources/splash_small.png",     },
        // help 
        {"help.title.0", "About zip format",                          },
        
        {"help.messages.0", "Zip format is the most popular format used "+
         "for compressing content (files, documents, etc.) and for "+
         "interchanging them with others. Every day we are in a situation "+
         "to receive via mail or internet archives that are packed using "+
         "some applications for packaging the zip. In one zip archive, any "+
         "number of different files, documents or images can be stored and "+
         "also organized in some file structure.<p>Ratio of compression "+
         "mainly depends of type of file that is about to be compressed.",},
         
        {"help.title.1", "Options menu",                              },          
        {"help.messages.1", "In this menu, you can find the following "+
         "options:"+
         "<p>"+
         "File info: Information for selected file. Here you can obtain "+
         "basic information about file or directory."+
         "<p>"+
         "Unzip All: Decompression of all files."+
         "<p>"+
         "Zip: Zip selected file."+
         "<p>"+
         "Delete file: You can delete selected file."+
         "<p>"+
         "About: About dialog with version number, disclaimer and contact "+
         "URL."+
         "<p>"+
         "Quit: You can quit the application by choosing this option."+
         "<p>"+
         "Unzip: Decompres selected file."+
         "<p>"+
         "To Flat View: When you are browsing opened zip you can change "+
         "view from Tree to Flat."+
         "<p>"+
         "To Tree View: When you are browsing opened zip you can change "+
         "view from Flat to Tree.",                                   },
         
        {"help.title.2", "File info",                                 },
        
        {"help.messages.2", "During browsing file system, following "+
         "informations about file are available:"+
         "<p>"+
         "File name: Full name of file or directory, with extension is "+
         "available."+
         "<p>"+
         "Path: Full path of file or directory within present file system."+
         "<p>"+
         "Last modified: Date and time when this file or folder was "+
         "modified/created."+
         "<p>"+
         "File size: Size of the file as it is stored in file system.",  },

        {"help.title.3", "File info within ZIP",                      },
        
        {"help.messages.3", "When browsing an opened zip, you can press "+
         "the \"Fire Button\" to get following information about file:"+
         "<p>"+
         "Full path: Path of file within the archive with the full name "+
         "and extension."+
         "<p>"+
         "Compressed size: Size of the file in bytes within archive when it "+
         "is compressed, i.e. amount of space occupied by this file."+
         "<p>"+
         "Uncompressed size: Size of file in bytes when decompressed, i.e. "+
         "amount of space it is going to occupy once unzip process has been "+
         "completed."+
         "<p>"+
         "Compression ratio: Ratio between size of compressed and "+
         "decompressed file. The higher the value, the higher the "+
         "compression rate."+
         "<p>"+
         "Time of last modification: Date stamp when this file was last "+
         "modified/created."+
         "<p>"+
         "This data is obtained from the zip archive.",                },
        };  

  /**
   * Gets the resource table.
   *
   * @return The resource table.
   */
  public Object[][] getContents() {
    // Returns the static array itself rather than a copy, so every caller gets the same rows and a
    // change made through the returned reference is seen by all later lookups. The array is
    // declared String[][] but returned as Object[][], so Java array covariance applies: reading
    // works as usual, but storing anything other than a String into a row through this view throws
    // ArrayStoreException at run time. The class name is also written out in MainMidlet as
    // resourceClassName, so moving or renaming this class means changing that string too, or it
    // will no longer name this class.
    return resourceTable;
  }
}
