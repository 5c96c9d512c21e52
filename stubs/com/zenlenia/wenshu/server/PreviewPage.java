// Stand-in for the PPT preview web page (AppConfigManager's pptPreviewUrl) that PPTWebViewFragmentNew loads.
package com.zenlenia.wenshu.server;

/**
 * The page does what the fragment's bridge (trans_obj) expects of it: on load it asks for its data
 * with loadJosn(type); sendUserInfo (a new deck, command 15053), previewWorkID (a work, 15061) and
 * getPreviewJSON (a template, 15059) post the encrypted request they are given to the PPT service,
 * show the deck's slides, report each as progress and end with endFlow; startDownload (export) hands the
 * deck's .pptx file to the WebView as a download.
 */
final class PreviewPage {

    private PreviewPage() {
    }

    static String html() {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>PPT</title></head><body><div id=\"deck\"></div><script>\n"
                + "var deckUrl;\n"
                + "function show(c, str, ts) {\n"
                + "  var x = new XMLHttpRequest();\n"
                + "  x.open('POST', location.origin + '/api.example/aippt/api/c=' + c + '&v=9.1&a=andwsd&t=' + ts);\n"
                + "  x.onload = function () {\n"
                + "    var r = JSON.parse(x.responseText);\n"
                + "    if (r.code != 200) { trans_obj.endFlow(r.code, r.message); return; }\n"
                + "    var slides = r.data.slides, html = '';\n"
                + "    for (var i = 0; i < slides.length; i++) {\n"
                + "      html += '<section><h2>' + slides[i].title + '</h2><p>' + slides[i].items.join('<br>') + '</p></section>';\n"
                + "      trans_obj.onProgress(i + 1, slides.length);\n"
                + "    }\n"
                + "    document.getElementById('deck').innerHTML = html;\n"
                + "    deckUrl = r.data.fileUrl;\n"
                + "    if (r.data.taskId) trans_obj.speechDraft(r.data.taskId);\n"
                + "    trans_obj.endFlow(200, r.message);\n"
                + "  };\n"
                + "  x.send(str);\n"
                + "}\n"
                + "function sendUserInfo(str, ts) { show('15053', str, ts); }\n"
                + "function previewWorkID(str, ts) { show('15061', str, ts); }\n"
                + "function getPreviewJSON(str, ts) { show('15059', str, ts); }\n"
                + "function startDownload() { var a = document.createElement('a'); a.href = deckUrl; a.download = ''; a.click(); }\n"
                + "window.onload = function () { trans_obj.loadJosn(new URLSearchParams(location.search).get('type')); };\n"
                + "</script></body></html>";
    }
}
