/* Settings calls of the web editor page (web/editor/EditorWebView sends them through WebViewCommand). */
var ZDCWebView = {
    content: function () { return document.getElementById('content'); },
    setFocusToContent: function () {
        var c = ZDCWebView.content();
        c.focus();
        var range = document.createRange();
        range.selectNodeContents(c);
        range.collapse(false);
        var sel = window.getSelection();
        sel.removeAllRanges();
        sel.addRange(range);
    },
    setHint: function (hint) { ZDCWebView.content().setAttribute('data-hint', hint || ''); },
    setHintWithStyles: function (hint, styles) {
        ZDCWebView.setHint(hint);
        var rule = '';
        for (var key in styles) { rule += key + ':' + styles[key] + ';'; }
        var style = document.getElementById('zdc-hint-style') || document.createElement('style');
        style.id = 'zdc-hint-style';
        style.textContent = '#content:empty:before{' + rule + '}';
        document.head.appendChild(style);
    },
    setAutoComplete: function (on) {
        var c = ZDCWebView.content();
        c.setAttribute('autocomplete', on ? 'on' : 'off');
        c.setAttribute('autocorrect', on ? 'on' : 'off');
        c.setAttribute('spellcheck', on ? 'true' : 'false');
    },
    appendBaseNode: function (url) {
        var base = document.querySelector('base') || document.createElement('base');
        base.href = url;
        document.head.appendChild(base);
    },
    setBackgroundColor: function (color) { document.body.style.backgroundColor = color; },
    setColor: function (color) { document.body.style.color = color; },
    setFontSize: function (size) { document.body.style.fontSize = size + 'px'; },
    setLineHeight: function (height) { document.body.style.lineHeight = height; },
    setDirection: function (dir) { document.body.setAttribute('dir', dir); },
    setEditable: function (on) { ZDCWebView.content().setAttribute('contenteditable', on ? 'true' : 'false'); }
};
